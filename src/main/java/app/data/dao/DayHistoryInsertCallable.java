/*
 * Inserts one DailyLog inside a transaction on the DAO's database, for callers that run the work
 * as a Callable.
 */
package app.data.dao;

import model.DailyLog;

import java.util.concurrent.Callable;

public final class DayHistoryInsertCallable implements Callable<Void> {
  public DayHistoryInsertCallable(DayHistoryDaoImpl __dao, DailyLog entity) {
    this.__dao = __dao;
    this.entity = entity;
  }

  public Void call() {
    __dao.database.beginTransaction();
    try {
      __dao.insertAdapter.insert(entity);
      // Reached only if insert() returned without throwing; endTransaction in finally runs either
      // way.
      __dao.database.setTransactionSuccessful();
      return null;
    } finally {
      __dao.database.endTransaction();
    }
  }

  public final DayHistoryDaoImpl __dao;

  public final DailyLog entity;
}
