/*
 * Success handler for loading a day's DailyLog: it stores the log as dayRecord and clears canSave.
 * A positive weight is shown directly. Otherwise a second lookup for the same epoch day runs
 * through ChallengeCallback mode 2 on the io scheduler, and its results go to CallbackAdapter mode
 * 1 on the main thread.
 */
package app.dialog;

import app.database.CallbackAdapter;
import app.database.ChallengeCallback;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.CalendarDay;
import model.DailyLog;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class WeightLoadConsumer implements Consumer {
    public final CalendarDay context;
    public final WeightEntryDialog presenter;

    public WeightLoadConsumer(WeightEntryDialog presenter, CalendarDay calendarDay) {
        this.presenter = presenter;
        this.context = calendarDay;
    }

    @Override
    public final void accept(Object obj) {
        DailyLog log = (DailyLog) obj;
        WeightEntryDialog dialog = presenter;
        dialog.canSave = false;
        dialog.dayRecord = log;
        // A weight of 0 or below counts as no weight recorded for that day.
        if (log.weight > 0.0f) {
            presenter.setWeightValue(log.weight);
            return;
        }
        presenter.addDisposable(Single.just(context.toEpochDays()).flatMap(new ChallengeCallback(2, presenter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(1, presenter)));
    }
}
