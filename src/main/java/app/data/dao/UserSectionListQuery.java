/*
 * Runs a prepared query on the section-user dao's database and maps every row to a Note with its
 * id, favourite flag, status, update time and workout ids. call reads the cursor from front to
 * back: it turns the integer flag into a boolean, the long into a Date, and the list text into
 * strings through StringListParser. The cursor is closed in finally, and the statement stays bound
 * until finalization so that call can run again.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import app.database.StringListParser;

import model.Note;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class UserSectionListQuery implements Callable<List<Note>> {
    public final SectionUserDaoImpl dao;

    public final SqlQuery statement;

    public UserSectionListQuery(final SectionUserDaoImpl dao, final SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Runs only when the collector finalizes this object, never from call.
        statement.release();
    }

    @Override
    public final List<Note> call() {
        final Cursor cursor = QueryRunner.query(dao.database, statement);

        try {
            // Indices come from the column names, so the query may return its columns in any
            // order.
            final int indexId = CursorColumns.getColumnIndex(cursor, "id");
            final int indexFavorite = CursorColumns.getColumnIndex(cursor, "isFavorite");
            final int indexStatus = CursorColumns.getColumnIndex(cursor, "status");
            final int indexUpdated = CursorColumns.getColumnIndex(cursor, "updated");
            final int indexWorkoutsId = CursorColumns.getColumnIndex(cursor, "workoutsId");

            // The count only sizes the list; zero rows give an empty list.
            List<Note> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final String id = cursor.getString(indexId);
                // 0 means false and any other stored value means true.
                final boolean isFavorite = (cursor.getInt(indexFavorite) != 0);
                final int status = cursor.getInt(indexStatus);
                final Date updated;
                final Long updatedValue = cursor.getLong(indexUpdated);
                // For example, a stored 1000 becomes a Date one second after the epoch.
                updated = new Date(updatedValue);

                final String workoutsIdTmp = cursor.getString(indexWorkoutsId);

                // Each row gets its own parsed list of workout ids.
                final List<String> workoutsId = StringListParser.parseStringList(workoutsIdTmp);
                final Note item = new Note(id, isFavorite, status, updated, workoutsId);
                result.add(item);
            }

            return result;
        } finally {
            cursor.close();
        }
    }
}
