/*
 * Supplies the SQL and parameter binding that write one DailyLog into day_history, replacing any
 * row with the same id.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.DailyLog;
import app.sqlite.SqliteStatementBinder;
import support.EntityInserter;

public final class DayHistoryInsertAdapter extends EntityInserter {
  public DayHistoryInsertAdapter(DayHistoryDaoImpl dao, AppDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `day_history`(`id`,`date`,`weight`,`height`,`calories`,`exercises`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SqliteStatementBinder stmt, Object o) {
    final DailyLog value = (DailyLog) o;
    // Positions 1 to 6 follow the column order in createQuery().
    stmt.bindLong(1, value.id);
    dao.converters.getClass();
    // The date is stored as epoch milliseconds, so value.date must be non-null.
    stmt.bindLong(2, value.date.getTime());
    stmt.bindDouble(3, value.weight);
    stmt.bindDouble(4, value.height);
    stmt.bindDouble(5, value.calories);
    stmt.bindLong(6, value.exercises);
  }

  public final DayHistoryDaoImpl dao;
}
