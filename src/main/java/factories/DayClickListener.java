/*
 * Click handler for one day cell. If the day is not disabled and a selection mode exists, it hands
 * the day to that mode and redraws through the factory's month list adapter.
 */
package factories;

import android.view.View;

import app.calendar.model.MonthDay;
import app.calendar.selection.SelectionMode;
import ui.calendar.MonthDayAdapter;

/**
 * Selects a day that is not disabled and redraws the months.
 */
public class DayClickListener implements View.OnClickListener {
    public final DayFactory factory;
    public final MonthDay day;
    public final SelectionMode selection;
    public final MonthDayAdapter adapter;
    public final int position;

    public DayClickListener(DayFactory factory, MonthDay day, SelectionMode selection, MonthDayAdapter adapter, int position) {
        this.factory = factory;
        this.day = day;
        this.selection = selection;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With a null selection mode, clicks do nothing.
        if (!day.disabled && selection != null) {
            selection.select(day);
            // Redraws through the month list adapter, so every month row rebinds and a change in
            // selection shows across months.
            factory.monthAdapter.notifyDataSetChanged();
        }
    }
}
