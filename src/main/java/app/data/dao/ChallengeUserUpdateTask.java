/*
 * Runs an update of one Challenge through the DAO's update adapter inside a database transaction.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import model.Challenge;

public final class ChallengeUserUpdateTask implements Callable<Void> {
    public final Challenge challengeUser;
    public final ChallengeUserDaoImpl dao;

    public ChallengeUserUpdateTask(ChallengeUserDaoImpl dao, Challenge challengeUser) {
        this.dao = dao;
        this.challengeUser = challengeUser;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(challengeUser);
            // Reached only if handle did not throw; otherwise endTransaction runs without the
            // success mark, so the update is not committed.
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
