/*
 * Applies one DailyLog update through the DAO's update adapter inside a transaction on its
 * database.
 */
package app.data.dao;

import model.DailyLog;

import java.util.concurrent.Callable;

public final class DayHistoryUpdateCallable implements Callable<Void> {
  public DayHistoryUpdateCallable(DayHistoryDaoImpl __dao, DailyLog entity) {
    this.__dao = __dao;
    this.entity = entity;
  }

  public Void call() {
    __dao.database.beginTransaction();
    try {
      __dao.updateAdapter.handle(entity);
      // Marked successful only after handle() returns; endTransaction in finally closes the
      // transaction on every path.
      __dao.database.setTransactionSuccessful();
      return null;
    } finally {
      __dao.database.endTransaction();
    }
  }

  public final DayHistoryDaoImpl __dao;

  public final DailyLog entity;
}
