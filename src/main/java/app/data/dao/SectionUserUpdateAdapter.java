/*
 * Supplies the SQL and bindings that rewrite an existing section_user row from a Note, matching on
 * the stored id, which comes from the Note's title; a constraint conflict aborts the statement.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.database.StringListTypeToken;
import com.google.gson.Gson;
import model.Note;
import app.sqlite.SqliteStatementBinder;
import support.EntityUpdater;

public final class SectionUserUpdateAdapter extends EntityUpdater {
  public SectionUserUpdateAdapter(SectionUserDaoImpl dao, AppDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `section_user` SET `id` = ?,`isFavorite` = ?,`status` = ?,`updated` = ?,`workoutsId` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SqliteStatementBinder stmt, Object o) {
    final Note value = (Note) o;
    // A null title binds NULL; the same value is bound again at position 6 for the WHERE clause.
    if (value.title == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.title);
    }
    final int _tmp;
    _tmp = value.completed ? 1 : 0;
    stmt.bindLong(2, _tmp);
    stmt.bindLong(3, value.priority);
    dao.dateConverter.getClass();
    stmt.bindLong(4, value.date.getTime());
    final String _tmp_2;
    dao.workoutsConverter.getClass();
    // Tags become a JSON string array via Gson, or NULL when the list is null.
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
    // In SQL, WHERE `id` = NULL matches no row, so a Note with a null title updates nothing.
    if (value.title == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.title);
    }
  }

  public final SectionUserDaoImpl dao;
}
