package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.Challenge;

/**
 * Updates one challenge_user row keyed by id.
 */
public final class ChallengeUserUpdateAdapter extends c1.c_2 {
    public ChallengeUserUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `challenge_user` SET `id` = ?,`challengeId` = ?,`state` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(g1.e_2 stmt, Object o) {
        Challenge value = (Challenge) o;
        if (value.id == null) {
            stmt.k(1);
        } else {
            stmt.n(1, value.id);
        }
        if (value.challengeId == null) {
            stmt.k(2);
        } else {
            stmt.n(2, value.challengeId);
        }
        stmt.j(3, value.state);
        // A null id binds NULL here, so the WHERE clause matches no row and nothing changes.
        if (value.id == null) {
            stmt.k(4);
        } else {
            stmt.n(4, value.id);
        }
    }
}
