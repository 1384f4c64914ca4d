package app.data.dao;

import android.database.Cursor;

import app.ads.tc;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.database.StringListParser;
import app.database.StringMapParser;

import model.Note;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SectionUserDaoImpl implements SectionUserDao {
    public final c1.l_2 database;

    public final StringMapParser dateConverter = new StringMapParser();

    public final StringListParser workoutsConverter = new StringListParser();

    public final SectionUserInsertAdapter insertAdapter;

    public final SectionUserUpdateAdapter deleteAdapter;

    /**
     * Both adapters receive this DAO and the same database.
     */
    public SectionUserDaoImpl(final AppDatabase database) {
        this.database = database;
        this.insertAdapter = new SectionUserInsertAdapter(this, database);
        new AtomicBoolean(false);
        this.deleteAdapter = new SectionUserUpdateAdapter(this, database);
    }

    /**
     * Returns the first row matching id, or null when none does. LIMIT 1 caps the read at one row.
     */
    public final Note findById(final String id) {
        final c1.n_2 statement = c1.n_2.j(1, "SELECT * FROM `section_user` WHERE id LIKE ? LIMIT 1");
        // A null id goes through n(1) instead of o(1, id).
        if (id == null) {
            statement.n(1);
        } else {
            statement.o(1, id);
        }

        final Cursor cursor = e1.a_2.b(this.database, statement);
        try {
            final int indexId = tc.d(cursor, "id");
            final int indexFavorite = tc.d(cursor, "isFavorite");
            final int indexStatus = tc.d(cursor, "status");
            final int indexUpdated = tc.d(cursor, "updated");
            final int indexWorkoutsId = tc.d(cursor, "workoutsId");

            Note _result;
            if (cursor.moveToFirst()) {
                final String id_1 = cursor.getString(indexId);
                // A nonzero isFavorite reads as true.
                final boolean isFavorite = (cursor.getInt(indexFavorite) != 0);
                final int status = cursor.getInt(indexStatus);
                final Date updated;
                // updated holds epoch milliseconds. For example, 1000 is one second past the
                // epoch.
                final Long updatedValue = cursor.getLong(indexUpdated);
                updated = new Date(updatedValue);

                final String workoutsIdTmp = cursor.getString(indexWorkoutsId);

                final List<String> workoutsId = StringListParser.fromString(workoutsIdTmp);
                _result = new Note(id_1, isFavorite, status, updated, workoutsId);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            cursor.close();
            // This statement is built per call, so p() runs here right after the cursor closes
            // instead of waiting for finalization.
            statement.p();
        }
    }
}
