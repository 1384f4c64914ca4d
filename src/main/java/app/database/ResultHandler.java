/*
 * Handles loaded lists for three targets chosen by kind, and also acts as a Function that wraps a
 * dialog's nearest weight in a Single. Kind 0 is a sync step: it turns catalogue exercises into
 * user ExerciseEntry rows, batch inserts them on the single scheduler, and then hands off to
 * WorkoutInsertTask, which goes on to load sections. Kind 1 refreshes a ReplaceActivity list. Any
 * other kind fills a ChallengeCardView, picks or starts the current day, and updates the days-left
 * text and the progress bar.
 */
package app.database;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ReplaceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import callbacks.SyncHost;
import io.reactivex.Completable;
import app.data.dao.WorkoutUserBatchInsertJob;
import app.data.dao.WorkoutUserDaoImpl;
import app.dialog.WeightEntryDialog;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.ui.listeners.ChallengeCardView;
import model.Challenge;
import model.Exercise;
import model.ExerciseEntry;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import app.data.query.ChallengeRepository;
import io.reactivex.Single;

public final class ResultHandler implements Consumer, Function {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                SyncHost call = (SyncHost) target;
                List exerciseList = (List) o;
                Log.e("status", "getAllWorkout done: " + exerciseList.size());
                final ArrayList workoutList = new ArrayList();
                for (Object obje : exerciseList) {
                    Exercise exercise = (Exercise) obje;
                    String id = exercise.key;
                    // Each entry takes the exercise key as its id, so here the user row id matches
                    // the catalogue id, unlike the time-stamped ids built per challenge pack.
                    ExerciseEntry entry = new ExerciseEntry(id);
                    entry.duration = exercise.amount;
                    entry.reps = exercise.reps;
                    entry.weight = exercise.weight;
                    workoutList.add(entry);
                }
                WorkoutUserDaoImpl workoutUserDao = (WorkoutUserDaoImpl) AppDatabase.getInstance().getSectionHistoryDao();
                workoutUserDao.getClass();

                // WorkoutInsertTask runs only when the batch insert completes, which keeps the
                // section step after all workout entries are stored.
                Completable.fromCallable(new WorkoutUserBatchInsertJob(workoutUserDao, workoutList)).subscribeOn(Schedulers.single()).observeOn(Schedulers.single()).subscribeWith(new CallbackCompletableObserver(new WorkoutInsertTask(call)));
                break;
            }
            case 1: {
                final ReplaceActivity replaceActivity = (ReplaceActivity) target;
                List data = (List) o;
                // The list is cleared and refilled in place, so the adapter bound to it shows the
                // new items after notifyDataSetChanged.
                replaceActivity.workoutItems.clear();
                replaceActivity.workoutItems.addAll(data);
                // List.remove(Object) drops only the first element equal to the current workout's
                // exercise.
                replaceActivity.workoutItems.remove(replaceActivity.workout.exercise);
                replaceActivity.workoutAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                final ChallengeCardView challengeCardview = (ChallengeCardView) target;
                List<Challenge> challenges = (List) o;
                challengeCardview.challenges.clear();
                challengeCardview.challenges.addAll(challenges);

                // Picks the day in progress, or marks the first open day (day one or one after a completed day) as in progress
                challengeCardview.selectedIndex = -1;
                // Days are checked in list order and the first match wins. With statuses [2, 2, 0,
                // 0], i=0 and i=1 are skipped (neither is 1, and day 0 is not 0), and i=2 is
                // chosen because day 1 is 2 and day 2 is 0. With statuses [0, ...], i=0 is chosen.
                // A day already at status 1 is chosen only if it is reached first.
                for (int i = 0; i < challengeCardview.challenges.size(); i++) {
                    Challenge challenge = challengeCardview.challenges.get(i);
                    if (challenge.status == 1) {
                        challengeCardview.selectedIndex = i;
                        break;
                    } else if (i == 0) {
                        if (challenge.status == 0) {
                            challengeCardview.selectedIndex = i;
                        } else {
                            continue;
                        }
                    } else {
                        if (challengeCardview.challenges.get(i - 1).status == 2 && challenge.status == 0) {
                            challengeCardview.selectedIndex = i;
                        } else {
                            continue;
                        }
                    }
                    // Only a newly chosen open day gets here. It is set to status 1 and saved, and
                    // the subscription is kept in the view's subscriptions so it can be tracked
                    // with the view.
                    challenge.status = 1;
                    challengeCardview.subscriptions.add(ChallengeRepository.getInstance().insertChallengeUser(challenge).subscribe());
                    break;
                }

                // Only selectedIndex 0 shows the go button; any other value, including -1, shows
                // the progress layout instead.
                if (challengeCardview.selectedIndex != 0) {
                    challengeCardview.findViewById(R.id.btn_go).setVisibility(View.GONE);
                    challengeCardview.findViewById(R.id.layout_progress).setVisibility(View.VISIBLE);
                } else {
                    challengeCardview.findViewById(R.id.btn_go).setVisibility(View.VISIBLE);
                    challengeCardview.findViewById(R.id.layout_progress).setVisibility(View.GONE);
                }
                int left;
                int noT;
                // -1 means no day was chosen, and it is shown as all 28 days done: 0 left and
                // 100%.
                if (challengeCardview.selectedIndex < 0) {
                    noT = 28;
                    left = 0;
                } else {
                    // Example: selectedIndex 2 gives 26 days left and 2 done. The label shows
                    // "7%", since 2/28*100 is about 7.14 and %.0f rounds it.
                    left = 28 - challengeCardview.selectedIndex;
                    noT = challengeCardview.selectedIndex;
                }

                ((TextView) challengeCardview.findViewById(R.id.txt_days_left)).setText(String.format(challengeCardview.getResources().getString(R.string.challange_days_left), left));
                float value = ((float) noT / 28) * 100;
                ((TextView) challengeCardview.findViewById(R.id.txt_progress)).setText(String.format(Locale.US, "%.0f", value) + "%");
                ProgressBar progressBar = (ProgressBar) challengeCardview.findViewById(uk.co.chrisjenx.calligraphy.R.id.progress_horizontal);
                progressBar.setMax(28);
                progressBar.setProgress(noT);
                break;
            }
        }
    }

    @Override
    public final Object apply(Object o) {

        // kind is ignored here, as in ChallengeCallback's apply.
        WeightEntryDialog dialog = (WeightEntryDialog) target;
        Long weightUnit = (Long) o;
        final int defaultUnit = WeightEntryDialog.DEFAULT_UNIT;

        return Single.just(dialog.getWeightNear(weightUnit));
    }
}
