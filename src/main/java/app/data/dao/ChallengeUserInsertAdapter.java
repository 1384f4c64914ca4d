package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.Challenge;

public final class ChallengeUserInsertAdapter extends c1.d_2 {
    public ChallengeUserInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR IGNORE leaves an existing conflicting row as it is and drops the new one.
        return "INSERT OR IGNORE INTO `challenge_user`(`id`,`challengeId`,`state`) VALUES (?,?,?)";
    }

    @Override
    public final void d(final g1.e_2 statement, final Object o) {
        final Challenge challenge = (Challenge) o;
        // A null id or challengeId is bound through k(), never n().
        final String _tmp = challenge.id;

        if (_tmp == null) {
            statement.k(1);
        } else {
            statement.n(1, _tmp);
        }

        final String _tmp_1 = challenge.challengeId;

        if (_tmp_1 == null) {
            statement.k(2);
        } else {
            statement.n(2, _tmp_1);
        }

        statement.j(3, challenge.state);
    }
}
