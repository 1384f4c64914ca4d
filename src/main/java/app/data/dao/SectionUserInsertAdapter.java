/*
 * Supplies the SQL and bindings that write one Note into section_user, replacing any row whose id
 * matches.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.database.StringListTypeToken;
import com.google.gson.Gson;
import model.Note;
import app.sqlite.SqliteStatementBinder;
import support.EntityInserter;

public final class SectionUserInsertAdapter extends EntityInserter {
  public SectionUserInsertAdapter(SectionUserDaoImpl dao, AppDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `section_user`(`id`,`isFavorite`,`status`,`updated`,`workoutsId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SqliteStatementBinder stmt, Object o) {
    // Note fields map to columns by position: title to id, completed to isFavorite, priority to
    // status, date to updated, and tags to workoutsId.
    final Note value = (Note) o;
    if (value.title == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.title);
    }
    final int _tmp;
    // Stored as an integer flag: true gives 1 and false gives 0.
    _tmp = value.completed ? 1 : 0;
    stmt.bindLong(2, _tmp);
    stmt.bindLong(3, value.priority);
    dao.dateConverter.getClass();
    // Epoch milliseconds, so value.date must be non-null.
    stmt.bindLong(4, value.date.getTime());
    final String _tmp_2;
    dao.workoutsConverter.getClass();
    // Null tags store NULL; otherwise the list is written as a JSON string array, for example
    // ["a","b"].
    if (value.tags == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = new Gson().toJson(value.tags, new StringListTypeToken().getType());
    }
    if (_tmp_2 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_2);
    }
  }

  public final SectionUserDaoImpl dao;
}
