/*
 * Supplies the SQL and bindings that rewrite one existing day_history row from a DailyLog, matched
 * by its id; a constraint conflict aborts the statement.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.DailyLog;
import app.sqlite.SqliteStatementBinder;
import support.EntityUpdater;

public final class DayHistoryUpdateAdapter extends EntityUpdater {
  public DayHistoryUpdateAdapter(DayHistoryDaoImpl dao, AppDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `day_history` SET `id` = ?,`date` = ?,`weight` = ?,`height` = ?,`calories` = ?,`exercises` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SqliteStatementBinder stmt, Object o) {
    final DailyLog value = (DailyLog) o;
    // The id is bound twice, here for the SET list and at position 7 for the WHERE clause, so the
    // matched row keeps its id.
    stmt.bindLong(1, value.id);
    dao.converters.getClass();
    stmt.bindLong(2, value.date.getTime());
    stmt.bindDouble(3, value.weight);
    stmt.bindDouble(4, value.height);
    stmt.bindDouble(5, value.calories);
    stmt.bindLong(6, value.exercises);
    stmt.bindLong(7, value.id);
  }

  public final DayHistoryDaoImpl dao;
}
