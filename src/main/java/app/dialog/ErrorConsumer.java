/*
 * Error handler for a weight query on one calendar day. It re-enables saving by setting canSave on
 * the dialog, then starts a follow-up query for the same day's epoch-day number through
 * ResultHandler mode 3. That query runs on the io scheduler, and its results go to ResultCallbacks
 * on the main thread.
 */
package app.dialog;

import app.database.ResultHandler;
import app.listeners.ResultCallbacks;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.CalendarDay;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ErrorConsumer implements Consumer {
    public final WeightEntryDialog presenter;
    public final CalendarDay context;

    public ErrorConsumer(WeightEntryDialog dialog, CalendarDay calendarDay) {
        presenter = dialog;
        context = calendarDay;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        presenter.canSave = true;
        presenter.addDisposable(Single.just(context.toEpochDays()).flatMap(new ResultHandler(3, presenter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallbacks(presenter)));
    }
}
