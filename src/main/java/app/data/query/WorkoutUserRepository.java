package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.List;

import app.data.dao.WorkoutUserDaoImpl;
import app.data.dao.WorkoutUserUpdateTask;
import completable.CallableCompletable;
import completable.ObservedCompletable;
import mainthread.MainThread;
import model.ExerciseEntry;
import schedulers.WorkSchedulers;
import single.SingleTask;
import singleops.ObservedSingle;

public final class WorkoutUserRepository {

    public static WorkoutUserRepository instance;

    public static WorkoutUserRepository getInstance() {
        if (instance == null) {
            instance = new WorkoutUserRepository();
        }
        return instance;
    }


    /**
     * All queries run inside map, which follows workOn, so they execute on the io scheduler. The
     * list is delivered on the main thread.
     */
    public static ObservedSingle loadWorkoutUsers(List<String> ids) {
        return SingleTask.of("")
                .workOn(WorkSchedulers.io)
                .map(new WorkoutUserLoader(ids))
                .resultOn(MainThread.scheduler());
    }


    /**
     * The update runs on the io scheduler, and completion is signalled on the main thread.
     */
    public static ObservedCompletable saveWorkoutUser(ExerciseEntry workoutUser) {
        WorkoutUserDaoImpl _myImpl = ((WorkoutUserDaoImpl) AppDatabase.getInstance().getSectionHistoryDao());
        WorkoutUserUpdateTask callable = new WorkoutUserUpdateTask(_myImpl, workoutUser);
        return new CallableCompletable(callable)
                .workOn(WorkSchedulers.io)
                .resultOn(MainThread.scheduler());

    }
}
