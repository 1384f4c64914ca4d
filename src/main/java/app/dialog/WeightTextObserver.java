/*
 * Writes each weight into the input field with two decimals, using Locale.US so the separator is
 * always a dot; for example, 154.3234 shows as "154.32".
 */
package app.dialog;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Locale;

public final class WeightTextObserver implements Observer {
    public final WeightEntryDialog presenter;

    public WeightTextObserver(WeightEntryDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        Float value = (Float) obj;
        TextView view = presenter.weightInput;
        view.setText(String.format(Locale.US, "%.02f", value));
    }
}
