/*
 * Maps each row of a prepared query to a WeekDay holding an id, week, day, section id and status,
 * using the database handle kept in SectionDaoBase. call scans the whole cursor and closes it in
 * finally, while the statement stays bound until finalization.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import model.WeekDay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class WeekDayListQuery implements Callable<List<WeekDay>> {
    public final SectionDaoBase dao;

    public final SqlQuery statement;

    public WeekDayListQuery(final SectionDaoBase dao, final SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Release happens at garbage collection, not at the end of call.
        statement.release();
    }

    @Override
    public final List<WeekDay> call() {
        final Cursor cursor = QueryRunner.query(dao.database, statement);

        try {
            // Indices are resolved from column names, so the SELECT may order its columns freely.
            final int indexId = CursorColumns.getColumnIndex(cursor, "id");
            final int indexWeek = CursorColumns.getColumnIndex(cursor, "week");
            final int indexDay = CursorColumns.getColumnIndex(cursor, "day");
            final int indexSectionId = CursorColumns.getColumnIndex(cursor, "sectionId");
            final int indexStatus = CursorColumns.getColumnIndex(cursor, "status");

            // The row count only presizes the list; no rows give an empty list.
            List<WeekDay> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final String id = cursor.getString(indexId);
                final int week = cursor.getInt(indexWeek);
                final int day = cursor.getInt(indexDay);
                final String sectionId = cursor.getString(indexSectionId);

                final int status = cursor.getInt(indexStatus);
                // The constructor takes week, day, status, id, sectionId, which is not the column
                // order; id and sectionId are both strings, so swapping them would still compile.
                final WeekDay item = new WeekDay(week, day, status, id, sectionId);
                result.add(item);
            }

            return result;
        } finally {
            cursor.close();
        }
    }
}
