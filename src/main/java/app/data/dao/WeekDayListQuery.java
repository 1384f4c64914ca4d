package app.data.dao;

import android.database.Cursor;

import app.ads.tc;

import model.WeekDay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row to a WeekDay. No rows yields an empty list.
 */
public final class WeekDayListQuery implements Callable<List<WeekDay>> {
    public final SectionDaoBase dao;

    public final c1.n_2 statement;

    public WeekDayListQuery(final SectionDaoBase dao, final c1.n_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Deferred to finalization, so the statement survives repeated call() runs.
     */
    @Override
    public final void finalize() {
        statement.p();
    }

    @Override
    public final List<WeekDay> call() {
        final Cursor cursor = e1.a_2.b(dao.database, statement);

        try {
            final int indexId = tc.d(cursor, "id");
            final int indexWeek = tc.d(cursor, "week");
            final int indexDay = tc.d(cursor, "day");
            final int indexSectionId = tc.d(cursor, "sectionId");
            final int indexStatus = tc.d(cursor, "status");

            // Pre-sized to the row count.
            List<WeekDay> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final String id = cursor.getString(indexId);
                final int week = cursor.getInt(indexWeek);
                final int day = cursor.getInt(indexDay);
                final String sectionId = cursor.getString(indexSectionId);

                final int status = cursor.getInt(indexStatus);
                // The constructor takes week, day, status, id, sectionId, which is not the order
                // the columns are read.
                final WeekDay item = new WeekDay(week, day, status, id, sectionId);
                result.add(item);
            }

            return result;
        } finally {
            cursor.close();
        }
    }
}
