/*
 * Holds the database, a section-history insert adapter built with a back-reference to this DAO,
 * and a converter object; SectionCalendarQuery reads the database and converter through these
 * public fields.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.database.StringMapParser;
import app.db.support.Database;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SectionDaoImpl2 implements SectionDao {
  public final Database database;

  public final SectionHistoryInsertAdapter insertAdapter;

  public final StringMapParser converters = new StringMapParser();

  public SectionDaoImpl2(AppDatabase database) {
    this.database = database;
    this.insertAdapter = new SectionHistoryInsertAdapter(this, database);
    // created and discarded; no reference is kept
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }
}
