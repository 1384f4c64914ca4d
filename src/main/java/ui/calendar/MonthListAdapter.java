/*
 * Supplies the scrolling list of months, one header-plus-grid item per MonthData, and owns the
 * selection mode and highlight manager that every nested day grid reads through its factories.
 * Each created item gets its own MonthDayAdapter, and binding points that adapter at the month for
 * the position and refreshes it, so grids are reused across months. setDayFilter rewrites a flag
 * on every day in place and then rebinds the whole list.
 */
package ui.calendar;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarHelper;
import app.calendar.selection.HighlightManager;
import app.calendar.selection.SelectionMode;

import app.ui.calendar.MonthHeaderViewHolder;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.applikeysolutions.cosmocalendar.view.CalendarView;

import app.calendar.model.MonthData;
import app.calendar.model.MonthDay;

import factories.DayFactory;
import factories.MonthFactory;
import factories.OtherDayFactory;
import factories.WeekDayFactory;

import app.calendar.settings.CalendarSettings;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import android.view.ViewGroup;

public final class MonthListAdapter extends RecyclerView.Adapter {
    public final List<MonthData> months;
    public MonthFactory monthFactory;
    public HighlightManager rangeHandler;
    public CalendarView calendarView;
    public SelectionMode selectionHandler;

    /**
     * The first day's instant in milliseconds differs for every month, which gives the stable ids
     * RecyclerView uses to match items across notifyDataSetChanged.
     */
    public long getItemId(int position) {
        return this.months.get(position).firstDay.calendar.getTimeInMillis();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthHeaderViewHolder viewHolder = (MonthHeaderViewHolder)holder;
        MonthData month = this.months.get(position);
        viewHolder.monthNameView.setText(month.getMonthName());
        // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE: orientation 0 hides both side
        // lines and draws the top-and-bottom border, while any other orientation shows the lines
        // with no background.
        viewHolder.leftLine.setVisibility(viewHolder.listener.config.orientation == 0 ? 4 : 0);
        viewHolder.rightLine.setVisibility(viewHolder.listener.config.orientation != 0 ? 0 : 4);
        viewHolder.headerLayout.setBackgroundResource(viewHolder.listener.config.orientation == 0 ? R.drawable.border_top_bottom : 0);
        MonthDayAdapter adapter = viewHolder.monthView.getAdapter();
        adapter.month = month;
        adapter.notifyDataSetChanged();
    }

    /**
     * Fresh factories and a fresh day adapter are built for each holder, each factory holding this
     * adapter so day cells reach the shared selection and highlight state.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WeekDayFactory weekDayFactory = new WeekDayFactory(this.calendarView);
        OtherDayFactory rangeFactory = new OtherDayFactory(this.calendarView, this);
        DayFactory dayFactory = new DayFactory(this.calendarView, this);
        MonthDayAdapter monthDayAdapter = new MonthDayAdapter(weekDayFactory, dayFactory, rangeFactory, this.calendarView);
        MonthFactory factory = this.monthFactory;
        factory.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item = inflater.inflate(R.layout.view_month, parent, false);
        MonthHeaderViewHolder viewHolder = new MonthHeaderViewHolder(item, (CalendarSettings) factory.settings);
        viewHolder.monthView.setAdapter(monthDayAdapter);
        return viewHolder;
    }

    public int getItemCount() {
        return this.months.size();
    }

    /**
     * A null or empty filter changes nothing. Otherwise each day's flag is overwritten, so days
     * not in the filter reset to false. Behaviour 1 sets disabled and 3 sets connected, both by
     * date match; 2 sets weekend by DAY_OF_WEEK, e.g. a filter of 1 and 7 marks Sundays and
     * Saturdays. Behaviour 0 throws; other values change no day but still refresh the list.
     */
    public void setDayFilter(Set daysFilter, int filterBehaviour) {
        if (daysFilter != null && !daysFilter.isEmpty()) {
            for (MonthData monthData : months) {
                Iterator dayIterator = monthData.days.iterator();

                while(dayIterator.hasNext()) {
                    MonthDay day = (MonthDay) dayIterator.next();
                    switch (filterBehaviour) {
                        case 0:
                            // no behaviour given
                            throw new NullPointerException();
                        case 1:
                            day.disabled = CalendarHelper.containsDate(day, daysFilter);
                            break;
                        case 2:
                            day.weekend = daysFilter.contains(day.calendar.get(7));
                            break;
                        case 3:
                            day.connected = CalendarHelper.containsDate(day, daysFilter);
                    }
                }

            }

            this.notifyDataSetChanged();
        }
    }


    public MonthListAdapter(List months, MonthFactory monthFactory, CalendarView calendarView, SelectionMode selectionHandler, HighlightManager rangeHandler) {
        // stable ids may only be changed while no observers are registered
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        setHasStableIds(true);
        this.months = months;
        this.monthFactory = monthFactory;
        this.calendarView = calendarView;
        this.selectionHandler = selectionHandler;
        this.rangeHandler = rangeHandler;
    }

    /**
     * Every item uses the one month layout.
     */
    public int getItemViewType(int position) {
        return 0;
    }
}
