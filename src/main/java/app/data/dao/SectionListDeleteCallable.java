/*
 * Passes a whole list to the DAO's insert adapter in one transaction; success is marked only if
 * insertAll returns without throwing, and endTransaction runs in finally on every path.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionListDeleteCallable implements Callable<Void> {
  public SectionListDeleteCallable(SectionUserDaoImpl __dao, ArrayList list) {
    this.__dao = __dao;
    this.list = list;
  }

  public Void call() {
    __dao.database.beginTransaction();
    try {
      __dao.insertAdapter.insertAll(list);
      __dao.database.setTransactionSuccessful();
      return null;
    } finally {
      __dao.database.endTransaction();
    }
  }

  public final SectionUserDaoImpl __dao;

  public final List list;
}
