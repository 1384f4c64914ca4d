/*
 * Binds a WorkoutHistoryRecord to an INSERT OR REPLACE on section_history, in the column order
 * given by createQuery. The base EntityInserter takes its SQL from createQuery and calls bind for
 * each record it writes. A null calendar on the record would fail in bind before anything is
 * written.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.WorkoutHistoryRecord;
import app.sqlite.SqliteStatementBinder;
import support.EntityInserter;

public final class SectionHistoryInsertAdapter extends EntityInserter {
    public final SectionDaoImpl2 dao;

    public SectionHistoryInsertAdapter(SectionDaoImpl2 dao, AppDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a record whose key already exists replaces the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `section_history`(`id`,`calendar`,`title`,`totalTime`,`calories`,`sectionId`,`thumb`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatementBinder stmt, Object o) {
        WorkoutHistoryRecord value = (WorkoutHistoryRecord) o;
        // The id column takes the record's timestamp, so two records with the same timestamp
        // replace each other.
        stmt.bindLong(1, value.timestamp);
        // The calendar is stored as epoch milliseconds
        final long _tmp;
        _tmp = value.calendar.getTime().getTime();
        stmt.bindLong(2, _tmp);
        if (value.title == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.title);
        }
        stmt.bindLong(4, value.duration);
        // Calories are bound as a double, with the nullable text fields around it bound as NULL
        // when absent.
        stmt.bindDouble(5, value.calories);
        if (value.sectionId == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.sectionId);
        }
        if (value.thumb == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.thumb);
        }
    }
}
