package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import java.util.ArrayList;
import java.util.List;

import app.data.dao.ChallengeUserDaoImpl;
import app.data.dao.ReminderListInsertTask;
import app.data.dao.WorkoutDaoImpl;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import model.Challenge;
import model.Exercise;

/**
 * Two jobs on lists. As a consumer of challenge days it starts the challenge over: every day is
 * set back to not done and written back. As a mapper it turns workout ids into their exercises,
 * in the same order, leaving out ids the catalogue lacks.
 */
public final class SyncTasks implements Consumer<List<Challenge>>, Function<List<String>, List<Exercise>> {

    @Override
    public void accept(List<Challenge> challenges) throws Exception {
        for (Challenge challenge : challenges) {
            challenge.status = 0;
        }
        ChallengeUserDaoImpl dao = (ChallengeUserDaoImpl) AppDatabase.getInstance().getDayHistoryDao();
        new ReminderListInsertTask(dao, challenges).call();
    }

    @Override
    public List<Exercise> apply(List<String> workoutIds) {
        WorkoutDaoImpl dao = (WorkoutDaoImpl) AppDatabaseConst.getInstance().getWorkoutDao();
        List<Exercise> exercises = new ArrayList<>();
        for (String id : workoutIds) {
            Exercise exercise = dao.findById(id);
            if (exercise != null) {
                exercises.add(exercise);
            }
        }
        return exercises;
    }
}
