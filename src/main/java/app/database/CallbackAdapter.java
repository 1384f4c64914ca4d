package app.database;

import android.database.sqlite.SQLiteDatabase;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.SplashActivity;

import java.util.Objects;

import app.dialog.WeightEntryDialog;

import io.reactivex.functions.Consumer;

import w5.v_2;

/**
 * Shared callback body; {@code kind} selects what {@link #accept(Object)} does.
 */
public final class CallbackAdapter implements Consumer, v_2.a_2, j7.a_2 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only kind 0 treats target as a SplashActivity; every other kind treats it as a
        // WeightEntryDialog. A target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                // an error while loading lets the splash screen go on
                ((SplashActivity) target).openNextScreen();
                break;
            default:
                WeightEntryDialog dialog = (WeightEntryDialog) target;
                dialog.setWeightValue((Float) value);
                break;
        }
    }

    // clears dropped-event records and stores the upload time
    @Override
    public final Object apply(Object value) {
        // apply ignores kind. The target must be a v_2 and the value a SQLiteDatabase, or the
        // casts throw.
        v_2 eventStore = (v_2) target;
        SQLiteDatabase database = (SQLiteDatabase) value;
        // The delete runs before the time is stored. If it throws, the upload time is left
        // unchanged.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.n.a()).execute();
        return null;
    }

    // passes the task's result or exception on to the completion source
    @Override
    public final Object b(j7.g_2 task) {
        // b also ignores kind. A successful task forwards its result, and anything else forwards
        // its exception.
        j7.h_2 completionSource = (j7.h_2) target;
        if (task.k()) {
            completionSource.b(task.h());
            return null;
        }
        Exception exception = task.g();
        // A failed task with no exception throws NullPointerException here, so null is never
        // passed to the completion source.
        Objects.requireNonNull(exception);
        completionSource.a(exception);
        return null;
    }
}
