/*
 * Closes out a workout run when handed its list of exercise entries. It builds a history record
 * with a title taken from the section's attachment, the elapsed seconds and the calories of the
 * entries done so far. When those calories are non-zero, it stores the record on the io scheduler
 * and adds calories and an exercise count to today's daily log. It can also open the result
 * screen. The run activity is finished either way.
 */
package app.listeners;

import android.content.Intent;

import app.ads.DateTools;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ResultActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;

import app.data.dao.SectionDaoImpl2;
import app.data.dao.SectionHistoryInsertTask;
import model.Attachment;
import model.Challenge;
import model.DailyLog;
import model.ExerciseEntry;
import model.WorkoutHistoryRecord;
import prefs.AppPrefs;
import app.data.query.DayHistoryRepository;
import app.data.query.UserPreferencesRepository;

import java.util.Calendar;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class RunFinishConsumer implements Consumer {
    public final RunActivity activity;
    /**
     * When true, a run with non-zero calories also opens the result screen.
     */
    public final boolean withResult;
    /**
     * When true, the challenge from the activity's launch intent is passed on to the result
     * screen.
     */
    public final boolean challengeMode;

    public RunFinishConsumer(RunActivity activity, boolean withResult, boolean challengeMode) {
        this.activity = activity;
        this.withResult = withResult;
        this.challengeMode = challengeMode;
    }

    @Override
    public final void accept(Object o) {
        RunActivity activity = this.activity;
        boolean withResult = this.withResult;
        boolean isOnChallengeMode = this.challengeMode;
        List entries = (List) o;

        final WorkoutHistoryRecord record = new WorkoutHistoryRecord();

        Calendar calendar = Calendar.getInstance();
        // One instant stamps the record's timestamp, its calendar copy and the daily log id, so
        // all three agree on the day.
        record.timestamp = calendar.getTime().getTime();

        record.calendar = (Calendar) calendar.clone();

        Attachment attachment = activity.section.attachment;

        // Attachment type 0 uses the name as is. Any other type formats the name into the
        // full-body title. No attachment gives the unknown title.
        record.title = attachment != null ? attachment.type == 0 ?
                attachment.getName()
                : String.format(activity.getResources().getString(R.string.title_history_fullbody), activity.section.attachment.getName())
                : activity.getResources().getString(R.string.title_history_unknown);

        // Whole seconds, truncated: 95,700 ms gives 95.
        record.duration = (int) (activity.viewModel.timer.getElapsedMillis() / 1000);

        record.sectionId = activity.section.title;

        record.thumb = attachment != null ? attachment.id : null;

        float calories = 0f;

        // Entries up to and including currentIndex count, capped at the list size, as the
        // exercise count below does. With 10 entries and currentIndex 4, entries 0–4 contribute.
        for (int index = 0; index < entries.size() && index <= activity.viewModel.currentPosition.getValue().intValue(); index++) {
            ExerciseEntry entry = (ExerciseEntry) entries.get(index);

            float exerciseCalories;

            // A kind-0 entry adds factor × weight × duration. For example, factor 0.1, weight 5
            // and duration 30 give 15.
            if (entry.exercise.kind == 0) {
                exerciseCalories = AppPrefs.getInstance().getCalorieFactor() * (entry.exercise.kind == 0 ? (entry.exercise.weight * entry.duration) : (entry.exercise.weight * entry.getEffectiveReps()));
            } else {
                // Other kinds take the weight of the workout at the same index in
                // activity.workouts, not the weight from the entry.
                exerciseCalories = activity.workouts.get(index).exercise.weight;
            }

            calories += exerciseCalories;
        }

        // A run with zero calories writes no history and no daily log and shows no result screen.
        // The activity still finishes below.
        if (calories != 0) {
            record.calories = calories;

            // Store the history record on a background scheduler
            UserPreferencesRepository.getInstance();
            SectionDaoImpl2 dao = (SectionDaoImpl2) AppDatabase.getInstance().getChallengeDao();
            SectionHistoryInsertTask insertTask = new SectionHistoryInsertTask(dao, record);
            Completable insertCompletable = Completable.fromCallable(insertTask);
            Scheduler scheduler = Schedulers.io();
            // The insert runs on io and its result is not awaited, so this method continues at
            // once.
            insertCompletable.subscribeOn(scheduler).observeOn(scheduler).subscribe();

            DayHistoryRepository repo = DayHistoryRepository.getInstance();
            // The daily log is keyed by the day count of the run's calendar, the same instant the
            // record uses.
            long id = DateTools.toDayCount(calendar);
            DailyLog log = repo.findDayHistoryById(id);
            boolean exists = true;
            if (log == null) {
                log = new DailyLog(calendar);
                exists = false;
            }

            log.calories += calories;
            // Calories are added to any existing total. Exercises add currentPosition + 1, so a
            // run stopped at index 4 adds 5.
            log.exercises += activity.viewModel.currentPosition.getValue().intValue() + 1;

            if (exists)
                DayHistoryRepository.getInstance().updateDayHistory(log).subscribe();
            else
                DayHistoryRepository.getInstance().insertDayHistory(log).subscribe();

            if (withResult) {
                Intent intent = new Intent(activity, ResultActivity.class);
                intent.putExtra("section", activity.section);
                intent.putExtra("workouts", activity.workouts);
                // exercises carries the full entry count, while the daily log above counted only
                // up to the current position.
                intent.putExtra("exercises", entries.size());
                intent.putExtra("calories", calories);
                intent.putExtra("timer", activity.viewModel.timer.getElapsedMillis() / 1000);
                if (isOnChallengeMode) {
                    Challenge challenge = activity.getIntent().getParcelableExtra("challenge");
                    intent.putExtra("challenge", challenge);
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        }

        activity.finish();
    }
}
