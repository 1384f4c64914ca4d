package app.dialog;

import app.database.CallbackAdapter;
import app.database.ChallengeCallback;
import app.ui.calendar2.CalendarDay;
import model.DailyLog;

public final class WeightLoadConsumer implements ca.c_2 {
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
        // Only a stored weight above zero is shown directly. Zero or negative starts a second
        // lookup keyed by the day's epoch-day value, with results going to the callbacks.
        if (log.weight > 0.0f) {
            presenter.setWeightValue(log.weight);
            return;
        }
        presenter.addDisposable(new ka.a_2<>(y9.i_2.b(context.toEpochDays()), new ChallengeCallback(2, presenter)).f(sa.a_2.c).c(z9.a_2.a()).d(new CallbackAdapter(1, presenter)));
    }
}
