/*
 * Looks up a single section_user row by id and turns it into a Note, converting the stored flag,
 * timestamp and workout-id text along the way. The constructor creates insertion and update
 * adapters that share this dao's database. findById acquires a bound statement, reads at most one
 * row, and releases both the cursor and the statement before returning.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.database.StringListParser;
import app.database.StringMapParser;

import model.Note;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import app.db.support.Database;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class SectionUserDaoImpl implements SectionUserDao {
    public final Database database;

    public final StringMapParser dateConverter = new StringMapParser();

    public final StringListParser workoutsConverter = new StringListParser();

    public final SectionUserInsertAdapter insertAdapter;

    public final SectionUserUpdateAdapter deleteAdapter;

    public SectionUserDaoImpl(final AppDatabase database) {
        this.database = database;
        this.insertAdapter = new SectionUserInsertAdapter(this, database);
        new AtomicBoolean(false);
        this.deleteAdapter = new SectionUserUpdateAdapter(this, database);
    }

    public final Note findById(final String id) {
        // LIKE compares ASCII letters without regard to case and treats % and _ in id as
        // wildcards, so such ids can match other rows; LIMIT 1 keeps only the first match.
        final SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM `section_user` WHERE id LIKE ? LIMIT 1");
        // A null id binds NULL, and LIKE NULL is never true, so findById then returns null.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        final Cursor cursor = QueryRunner.query(this.database, statement);
        try {
            final int indexId = CursorColumns.getColumnIndex(cursor, "id");
            final int indexFavorite = CursorColumns.getColumnIndex(cursor, "isFavorite");
            final int indexStatus = CursorColumns.getColumnIndex(cursor, "status");
            final int indexUpdated = CursorColumns.getColumnIndex(cursor, "updated");
            final int indexWorkoutsId = CursorColumns.getColumnIndex(cursor, "workoutsId");

            Note _result;
            // When no row matches, the result is null rather than an exception.
            if (cursor.moveToFirst()) {
                final String id_1 = cursor.getString(indexId);
                // Any nonzero stored integer reads as favourite.
                final boolean isFavorite = (cursor.getInt(indexFavorite) != 0);
                final int status = cursor.getInt(indexStatus);
                final Date updated;
                final Long updatedValue = cursor.getLong(indexUpdated);
                // The stored integer is taken as milliseconds since the epoch, as java.util.Date
                // expects.
                updated = new Date(updatedValue);

                final String workoutsIdTmp = cursor.getString(indexWorkoutsId);

                // The static parseStringList call turns the raw text into the list of workout ids.
                final List<String> workoutsId = StringListParser.parseStringList(workoutsIdTmp);
                _result = new Note(id_1, isFavorite, status, updated, workoutsId);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            // Both calls run whether reading succeeded or threw; the statement is released here
            // because it was acquired here and is not reused.
            cursor.close();
            statement.release();
        }
    }
}
