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
        dao.database.c();
        try {
            dao.updateAdapter.e(challengeUser);
            dao.database.h();
        } finally {
            dao.database.f();
        }
        return null;
    }
}
