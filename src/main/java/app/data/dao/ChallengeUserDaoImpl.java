/*
 * Holds the database together with one insert adapter and one update adapter built on it; tasks
 * such as ChallengeUserUpdateTask reach the database and adapters through these public fields.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import app.db.support.Database;

public final class ChallengeUserDaoImpl implements ChallengeUserDao {
    public final Database database;
    public final ChallengeUserInsertAdapter insertionAdapter;
    public final ChallengeUserUpdateAdapter updateAdapter;

    /**
     * Both adapters receive the same database object, so a transaction begun on this.database
     * covers work done through them.
     */
    public ChallengeUserDaoImpl(AppDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        this.insertionAdapter = new ChallengeUserInsertAdapter(database);
        new AtomicBoolean(false);
        this.updateAdapter = new ChallengeUserUpdateAdapter(database);
        new AtomicBoolean(false);
    }
}
