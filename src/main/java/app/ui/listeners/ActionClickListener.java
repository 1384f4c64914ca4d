/*
 * Handles three kinds of click, picked by the type code given at construction: 0 opens
 * ChallengeActivity from a ChallengeCardView, 1 validates and stores the weight typed into a
 * WeightEntryDialog, and any other value shows the sound options dialog from a SettingsFragment.
 * target is cast to the class its type expects, so a mismatched pair throws ClassCastException
 * only when the click happens. A valid weight goes to the day history store, dismisses the dialog
 * once that write completes, and also becomes the "weight_default" preference.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import io.reactivex.Completable;


import app.db.support.SqlQuery;

import app.data.dao.BodyStatsQueryAlt;
import app.data.dao.DayHistoryDaoImpl;
import app.data.query.DayHistoryRepository;
import app.dialog.SoundOptionsDialogFragment;
import app.dialog.WeightDefaultSaver;
import app.dialog.WeightEntryDialog;
import prefs.AppPrefs;
import app.ui.fragments.SettingsFragment;
import model.DailyLog;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Starts the activity from the card view's own context, with no extras.
                ChallengeCardView challengeCardView2 = (ChallengeCardView) target;
                challengeCardView2.getContext().startActivity(new Intent(challengeCardView2.getContext(), ChallengeActivity.class));
                return;
            }
            case 1: {
                WeightEntryDialog weightEntryDialog2 = (WeightEntryDialog) target;
                String obj = weightEntryDialog2.weightInput.getText().toString();
                // Empty or non-numeric input counts as 0, so it is turned away like a value out of
                // bounds.
                float weight;
                try {
                    weight = Float.parseFloat(obj);
                } catch (NumberFormatException e) {
                    weight = 0.0F;
                }
                // The upper bound depends on unit: below 500 for unit 0, below 1100 for unit 1.
                // Zero, negatives and values over the bound skip saving and go straight to
                // dismiss().
                if (weight > 0.0F && weight < (weightEntryDialog2.weightUnit == 0 ? 500 : 1100)) {
                    weightEntryDialog2.saved = true;
                    weightEntryDialog2.resultFlag = true;
                    // The bound was checked on the raw entry, so for unit 1 the stored value is
                    // smaller, e.g. 154 becomes 154 / 2.20462 ≈ 69.85, and 1099 becomes about
                    // 498.5.
                    if (weightEntryDialog2.weightUnit == 1) {
                        weight /= 2.20462F;
                    }
                    Completable updateDayHistory;
                    Action action;
                    // With canSave a fresh DailyLog for selectedDay is built and inserted;
                    // otherwise the dialog's existing dayRecord is changed and updated, so
                    // dayRecord must already be set.
                    if (weightEntryDialog2.canSave) {
                        weightEntryDialog2.dayRecord = new DailyLog(weightEntryDialog2.selectedDay.calendar);
                        weightEntryDialog2.dayRecord.weight = weight;
                        updateDayHistory = DayHistoryRepository.getInstance().insertDayHistory(weightEntryDialog2.dayRecord);
                        action = () -> weightEntryDialog2.dismiss();
                    } else {
                        weightEntryDialog2.dayRecord.weight = weight;
                        updateDayHistory = DayHistoryRepository.getInstance().updateDayHistory(weightEntryDialog2.dayRecord);
                        action = () -> weightEntryDialog2.dismiss();
                    }
                    // The dialog is dismissed only when the write completes, not on error; handing
                    // the observer to the dialog lets it be disposed if the dialog goes away
                    // first.
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(action);
                    updateDayHistory.subscribe(observer);
                    weightEntryDialog2.addDisposable(observer);
                    DayHistoryRepository.getInstance();
                    // Load the latest recorded weight in the background
                    DayHistoryDaoImpl dao = (DayHistoryDaoImpl) AppDatabase.getInstance().getSectionDao();
                    // Picks the day_history row with the highest id whose weight is positive.
                    SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `day_history` WHERE weight > 0 ORDER BY id DESC LIMIT 1");
                    Single lastWeight = Single.fromCallable(new BodyStatsQueryAlt(dao, query));
                    Scheduler io = Schedulers.io();
                    // The query runs on an io thread, and the last observeOn(io) means
                    // WeightDefaultSaver receives the row on an io thread too; failures are only
                    // printed.
                    lastWeight.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).observeOn(io).subscribe(new ConsumerSingleObserver<>(new WeightDefaultSaver(), Throwable::printStackTrace));
                    // Stores the converted value; apply() writes the preference asynchronously.
                    AppPrefs.getInstance().preferences.edit().putFloat("weight_default", weight).apply();
                    return;
                }
                // Rejected input dismisses without setting saved or resultFlag, so the dialog
                // reports no result.
                weightEntryDialog2.dismiss();
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                new SoundOptionsDialogFragment().showDialog(settingsFragment.getChildFragmentManager());
                return;
            }
        }
    }
}
