package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.WorkoutHistoryRecord;

/**
 * Writes a WorkoutHistoryRecord into section_history.
 */
public final class SectionHistoryInsertAdapter extends c1.d_2 {
    public final SectionDaoImpl2 dao;

    public SectionHistoryInsertAdapter(SectionDaoImpl2 dao, AppDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        // With OR REPLACE, a row that conflicts on a unique key, such as the same id, is replaced
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `section_history`(`id`,`calendar`,`title`,`totalTime`,`calories`,`sectionId`,`thumb`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(g1.e_2 stmt, Object o) {
        WorkoutHistoryRecord value = (WorkoutHistoryRecord) o;
        stmt.j(1, value.id);
        // The calendar is stored as epoch milliseconds
        final long _tmp;
        _tmp = value.calendar.getTime().getTime();
        stmt.j(2, _tmp);
        if (value.title == null) {
            stmt.k(3);
        } else {
            stmt.n(3, value.title);
        }
        stmt.j(4, value.totalTime);
        stmt.i(5, value.calories);
        if (value.sectionId == null) {
            stmt.k(6);
        } else {
            stmt.n(6, value.sectionId);
        }
        if (value.thumb == null) {
            stmt.k(7);
        } else {
            stmt.n(7, value.thumb);
        }
    }
}
