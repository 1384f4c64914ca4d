/*
 * Hands one Note to the DAO's delete adapter inside a transaction; success is marked only after
 * handle() returns, and endTransaction runs in finally on every path.
 */
package app.data.dao;

import model.Note;

import java.util.concurrent.Callable;

public final class SectionUserDeleteCallable implements Callable<Void> {
  public SectionUserDeleteCallable(SectionUserDaoImpl __dao, Note entity) {
    this.__dao = __dao;
    this.entity = entity;
  }

  public Void call() {
    __dao.database.beginTransaction();
    try {
      __dao.deleteAdapter.handle(entity);
      __dao.database.setTransactionSuccessful();
      return null;
    } finally {
      __dao.database.endTransaction();
    }
  }

  public final SectionUserDaoImpl __dao;

  public final Note entity;
}
