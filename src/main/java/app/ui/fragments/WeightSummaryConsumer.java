/*
 * Receives a list of daily log entries for a WeightChartFragment and writes the weight change into
 * its txt_summary view. The owner is stored as Object and cast per method: accept needs a
 * WeightChartFragment, while a casts the same owner to j8.b_2.
 */
package app.ui.fragments;

import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

import java.util.List;
import java.util.Locale;

import model.DailyLog;
import io.reactivex.functions.Consumer;

public final class WeightSummaryConsumer implements Consumer, m8.b_2 {
    public final Object owner;
    @Override
    public final void accept(Object object) {
        WeightChartFragment weightChartFragment = (WeightChartFragment) owner;
        List list = (List) object;

        // weight change between the first and the last entry
        float v = 0.0F;
        // A null or empty list gives 0.00, and so does a single entry. Example: first 72.5 and
        // last 70.0 show -2.50; Locale.US keeps the decimal point.
        if (list != null && list.size() != 0) {
            v = ((DailyLog) list.get(list.size() - 1)).weight - ((DailyLog) list.get(0)).weight;
        }
        ((TextView) weightChartFragment.rootView.findViewById(R.id.txt_summary)).setText(String.format(Locale.US, "%.02f", v));
    }

    @Override
    public final void a(m8.a_2 callback) {
        j8.b_2 holder = (j8.b_2) owner;
        synchronized (holder) {
            if (holder.b instanceof m8.c_2) {
                holder.c.add(callback);
            }
            holder.b.a(callback);
        }
    }

    public WeightSummaryConsumer(Object owner) {
        this.owner = owner;
    }
}
