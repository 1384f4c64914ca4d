/*
 * Exposes workout_user data as Rx streams. The load runs WorkoutUserLoader for a list of ids, and
 * the save wraps an update task for one entry. Both do their database work on the io scheduler and
 * deliver on the Android main thread.
 */
package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.List;

import app.data.dao.WorkoutUserDaoImpl;
import app.data.dao.WorkoutUserUpdateTask;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.ExerciseEntry;

public final class WorkoutUserRepository {

    public static WorkoutUserRepository instance;

    public static WorkoutUserRepository getInstance() {
        if (instance == null) {
            instance = new WorkoutUserRepository();
        }
        return instance;
    }


    public static Flowable loadWorkoutUsers(List<String> ids) {
        // The single seed item starts one loader run. Because of subscribeOn, the emission and the
        // loader's queries both happen on the io scheduler, and the resulting list is delivered on
        // the main thread.
        return Flowable.just("")
                .subscribeOn(Schedulers.io())
                .flatMap(new WorkoutUserLoader(ids))
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Completable saveWorkoutUser(ExerciseEntry workoutUser) {
        WorkoutUserDaoImpl _myImpl = ((WorkoutUserDaoImpl) AppDatabase.getInstance().getSectionHistoryDao());
        // The task holds the dao and the entry, and it runs only when the Completable is
        // subscribed.
        WorkoutUserUpdateTask callable = new WorkoutUserUpdateTask(_myImpl, workoutUser);
        return Completable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
