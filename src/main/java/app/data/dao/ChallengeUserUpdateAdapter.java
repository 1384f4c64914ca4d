/*
 * Binds a Challenge's fields to an UPDATE statement on the challenge_user table, matching the row
 * by its id. The base EntityUpdater takes the SQL from createQuery, and bind fills the parameters
 * for each entity it is given.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.Challenge;
import app.sqlite.SqliteStatementBinder;
import support.EntityUpdater;

public final class ChallengeUserUpdateAdapter extends EntityUpdater {
    public ChallengeUserUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes, with
        // the error raised to the caller.
        return "UPDATE OR ABORT `challenge_user` SET `id` = ?,`challengeId` = ?,`state` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SqliteStatementBinder stmt, Object o) {
        Challenge value = (Challenge) o;
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.id);
        }
        if (value.challengeId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.challengeId);
        }
        // The status field is bound to the state column.
        stmt.bindLong(3, value.status);
        // The id is bound again for the WHERE clause; a null id binds NULL, and id = NULL matches
        // no row, so nothing is updated.
        if (value.id == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.id);
        }
    }
}
