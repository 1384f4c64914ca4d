/*
 * Holds the database and the insert and update adapters for the day_history table, each adapter
 * built with a back-reference to this DAO; the callables and queries reach them through these
 * public fields.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.database.StringMapParser;
import app.db.support.Database;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DayHistoryDaoImpl implements DayHistoryDao {
  public final Database database;

  public final DayHistoryInsertAdapter insertAdapter;

  public final DayHistoryUpdateAdapter updateAdapter;

  /**
   * The adapters and the list query touch this object only through getClass().
   */
  public final StringMapParser converters = new StringMapParser();

  public DayHistoryDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertAdapter = new DayHistoryInsertAdapter(this, database);
    // created and discarded; no reference is kept
    new AtomicBoolean(false);
    this.updateAdapter = new DayHistoryUpdateAdapter(this, database);
    new AtomicBoolean(false);
  }
}
