/*
 * Binds one Challenge into a parameterised insert for the challenge_user table; the EntityInserter
 * base takes the SQL from createQuery and calls bind once per object, and bind fills the
 * placeholders in column order.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.Challenge;
import app.sqlite.SqliteStatementBinder;
import support.EntityInserter;

public final class ChallengeUserInsertAdapter extends EntityInserter {
    public ChallengeUserInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness constraint, so the row
        // already stored is kept unchanged.
        return "INSERT OR IGNORE INTO `challenge_user`(`id`,`challengeId`,`state`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final SqliteStatementBinder statement, final Object o) {
        // The cast throws ClassCastException if anything other than a Challenge is passed in.
        final Challenge challenge = (Challenge) o;
        final String _tmp = challenge.id;

        // A null string is bound as SQL NULL instead of being passed to bindString.
        if (_tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _tmp);
        }

        final String _tmp_1 = challenge.challengeId;

        if (_tmp_1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp_1);
        }

        // status fills the state column, the third placeholder.
        statement.bindLong(3, challenge.status);
    }
}
