/*
 * Click listener whose kind selects one of five actions on obj. Kind 0 saves an EditPlanActivity's
 * plan: it writes user workouts on a single background scheduler, stores the ordered ids as the
 * section's tags, and goes back once the section is saved. Kind 1 switches a HeightUnitSwitchView
 * to unit 0. Kind 2 saves the edited duration or reps of an EditWorkoutDialog2 and then dismisses
 * it. Kind 3 closes a TimerFragment, and any other kind opens SettingGoalActivity from a
 * WeeklyReportFragment without a transition animation.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import io.reactivex.Completable;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import app.data.dao.WorkoutUserDaoImpl;
import app.data.dao.WorkoutUserDeleteTask;
import app.data.query.SectionUserRepository;
import app.data.query.WorkoutUserRepository;
import app.dialog.EditWorkoutDialog2;
import prefs.AppPrefs;
import callbacks.UnitChangeListener;
import app.ui.fragments.TimerFragment;
import app.ui.fragments.WeeklyReportFragment;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.EditPlanActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SettingGoalActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.HeightUnitSwitchView;

import java.util.ArrayList;

import model.ExerciseEntry;
import model.Note;

public final class SettingsClickListener2  implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EditPlanActivity objEditPlanActivity = (EditPlanActivity) obj;
                // Collects every plan entry id in planWorkouts order; these ids, not the entries
                // themselves, become the section's tags.
                ArrayList list = new ArrayList<>();
                for (ExerciseEntry entry : objEditPlanActivity.planWorkouts) {
                    // Every id is added, with or without a dash. For example, ids "12" and "u-3"
                    // give the tags ["12", "u-3"] and one database task, for "u-3".
                    list.add(entry.id);
                    // Ids containing "-" belong to user-created workouts that still need to be stored
                    if (entry.id.contains("-")) {
                        SectionUserRepository.getInstance();
                        // The DAO returned by getSectionHistoryDao is cast to WorkoutUserDaoImpl,
                        // so that method must return that implementation.
                        WorkoutUserDaoImpl dao = (WorkoutUserDaoImpl) AppDatabase.getInstance().getSectionHistoryDao();
                        WorkoutUserDeleteTask insertTask = new WorkoutUserDeleteTask(dao, entry);
                        Completable completable = Completable.fromCallable(insertTask);
                        // Subscribing and observing on Schedulers.single() runs these tasks one
                        // after another on one shared background thread, and InsertLogTask runs
                        // there too.
                        Scheduler scheduler = Schedulers.single();
                        Completable scheduled = completable.subscribeOn(scheduler).observeOn(scheduler);
                        InsertLogTask logTask = new InsertLogTask(entry);
                        CallbackCompletableObserver insertObserver = new CallbackCompletableObserver(logTask);
                        scheduled.subscribe(insertObserver);
                        // Each observer is registered with the activity so it can be disposed
                        // along with the activity's other subscriptions.
                        objEditPlanActivity.addSubscription(insertObserver);
                    }
                }
                Note section = objEditPlanActivity.section;
                // The tags are replaced in place, so the save below writes the new order; it
                // starts without waiting for the per-entry tasks above.
                section.tags.clear();
                section.tags.addAll(list);
                SectionUserRepository.getInstance();
                // No scheduler is applied here, so saveSection decides which thread the save runs
                // on.
                Completable update = SectionUserRepository.saveSection(objEditPlanActivity.section);
                // On success, ActionRunnable kind 0 calls onBackPressed. Errors go to
                // an empty consumer, so a failed save does not leave the screen.
                ActionRunnable onSaved = new ActionRunnable(0, objEditPlanActivity);
                Consumer<Throwable> errorHandler = Functions.emptyConsumer();
                CallbackCompletableObserver observer = new CallbackCompletableObserver(errorHandler, onSaved);
                update.subscribe(observer);
                objEditPlanActivity.addSubscription(observer);
                break;
            }
            case 1: {
                HeightUnitSwitchView heightUnitSwitchView = (HeightUnitSwitchView) obj;
                // A tap while the unit is already 0 does nothing: there is no callback, no redraw
                // and no preference write.
                if (heightUnitSwitchView.unit != 0) {
                    heightUnitSwitchView.unit = 0;
                    UnitChangeListener listener = heightUnitSwitchView.listener;
                    if (listener != null) {
                        // The listener is optional; when one is present it hears the change before
                        // the buttons are redrawn and the unit is stored.
                        listener.onUnitChanged(0);
                    }
                    heightUnitSwitchView.updateButtons();
                    AppPrefs.getInstance().setHeightUnit(heightUnitSwitchView.unit);
                }
                break;
            }
            case 2: {
                EditWorkoutDialog2 editWorkoutDialog = (EditWorkoutDialog2) obj;
                ExerciseEntry entry = editWorkoutDialog.workoutState;
                // Type 0 entries store a duration and all others a count. Only the matching field
                // is overwritten before saving.
                if (entry.exercise.kind == 0) {
                    entry.duration = editWorkoutDialog.viewModel.duration.getValue().intValue();
                } else {
                    entry.reps = editWorkoutDialog.viewModel.reps.getValue().intValue();
                }
                WorkoutUserRepository.getInstance();
                Completable update = WorkoutUserRepository.saveWorkoutUser(editWorkoutDialog.workoutState);
                // On success, ActionRunnable kind 1 calls dismiss() on the dialog.
                ActionRunnable onSaved = new ActionRunnable(1, editWorkoutDialog);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onSaved);
                update.subscribe(observer);
                // Registered with the dialog so the save can be disposed along with the dialog's
                // other disposables.
                editWorkoutDialog.addDisposable(observer);
                break;
            }
            case 3: {
                TimerFragment objTimerFragment = (TimerFragment) obj;
                objTimerFragment.onCloseClicked();
                break;
            }
            default: {
                WeeklyReportFragment objWeeklyReportFragment = (WeeklyReportFragment) obj;
                Intent intent = new Intent(objWeeklyReportFragment.getContext(), SettingGoalActivity.class);
                objWeeklyReportFragment.getActivity().startActivity(intent);
                // Passing 0 for both animations starts SettingGoalActivity with no transition.
                objWeeklyReportFragment.getActivity().overridePendingTransition(0, 0);
                break;
            }
        }
    }
    public SettingsClickListener2(int i10, Object obj) {
        super();
        this.kind = i10;
        this.obj = obj;
    }
}
