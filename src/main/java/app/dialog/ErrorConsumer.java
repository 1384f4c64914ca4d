package app.dialog;

import app.database.ResultHandler;
import app.listeners.ResultCallbacks;
import app.ui.calendar2.CalendarDay;

/**
 * Error path of the weight load. It allows saving and starts a second lookup for the same day,
 * using the day's epoch-day value.
 */
public final class ErrorConsumer implements ca.c_2 {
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
        presenter.addDisposable(new ka.a_2<>(y9.i_2.b(context.toEpochDays()), new ResultHandler(3, presenter)).f(sa.a_2.c).c(z9.a_2.a()).d(new ResultCallbacks(presenter)));
    }
}
