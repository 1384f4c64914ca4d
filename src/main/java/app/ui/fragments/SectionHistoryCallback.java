/*
 * Serves two roles depending on what target holds: as a Consumer it writes a Float into a
 * WeeklyReportFragment's summed-calories text, and through apply it reads Cursor rows into a
 * w5.v_2 instance.
 */
package app.ui.fragments;

import android.database.Cursor;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

import base.BaseFragment;
import io.reactivex.functions.Consumer;

public final class SectionHistoryCallback implements Consumer, w5.v_2.a_2 {
    public final Object target;

    public SectionHistoryCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // A target of any other type throws ClassCastException here; the same holds for the cast
        // in apply.
        BaseFragment baseFragment = (WeeklyReportFragment) this.target;
        Float f = (Float) obj;
        int i = WeeklyReportFragment.DEFAULT_ID;
        ((TextView) baseFragment.rootView.findViewById(R.id.txt_sum_calories)).setText(String.format("%.0f", new Object[]{f}));
    }

    @Override
    public final Object apply(Object obj) {
        w5.v_2 store = (w5.v_2) this.target;
        Cursor cursor = (Cursor) obj;
        m5.b_2 encoding = w5.v_2.r;
        store.getClass();
        // Each row passes an int from column 0 and a string from column 1; apply always returns
        // null.
        while (cursor.moveToNext()) {
            store.j(cursor.getInt(0), s5.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }
}
