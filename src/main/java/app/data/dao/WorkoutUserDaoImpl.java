/*
 * Holds the database and three adapters built on it for the workout_user data, exposed as public
 * fields for task classes such as WorkoutUserUpdateTask and WorkoutUserDeleteTask.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import app.db.support.Database;

public final class WorkoutUserDaoImpl implements WorkoutUserDao {
    public final Database database;

    public final WorkoutUserInsertAdapter insertionAdapter;

    /**
     * Holds a WorkoutUserIgnoreInsertAdapter; WorkoutUserDeleteTask calls insert on it.
     */
    public final WorkoutUserIgnoreInsertAdapter deleteAdapter;

    public final WorkoutUserUpdateAdapter updateAdapter;

    public WorkoutUserDaoImpl(AppDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new WorkoutUserInsertAdapter(__db);
        this.deleteAdapter = new WorkoutUserIgnoreInsertAdapter(__db);
        new AtomicBoolean(false);
        this.updateAdapter = new WorkoutUserUpdateAdapter(__db);
    }
}
