package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration.PreCachingLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A strip of days that scrolls sideways, with the month of the chosen day above it. The host
 * fills the days, inflates custom_calender_layout into it and wires the views; this view keeps
 * the state, moves the selection and tells the host's listener.
 */
public class HorizontalCalendarView extends LinearLayout implements View.OnClickListener, CalendarDayListener {
    public static final int DEFAULT_VALUE = 0;

    public ArrayList<CalendarDay> days = new ArrayList<>();
    public CalendarDay selectedDay;
    public int selectedPosition;
    public TextView titleView;
    public LinearLayout swipeLeft;
    public LinearLayout swipeRight;
    public RecyclerView recyclerView;
    public CalendarAdapter adapter;
    public PreCachingLayoutManager layoutManager;
    /** Half of the nine days in view: the selected day sits this far from the first one shown. */
    public int centerOffset = 4;
    /** Earlier days are loaded once the first day shown is this close to the start. */
    public int loadThreshold = 5;
    public boolean isLoading;
    public final CompositeDisposable disposables = new CompositeDisposable();
    private CalendarDayListener listener;
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(CalendarDayListener listener) {
        this.listener = listener;
    }

    /** Shows the month of the day. */
    @Override
    public void onDayBound(CalendarDay day) {
        if (titleView != null) {
            titleView.setText(monthFormat.format(day.calendar.getTime()));
        }
    }

    @Override
    public void onDaySelected(CalendarDay day, int position) {
        selectedDay = day;
        selectedPosition = position;
        onDayBound(day);
        layoutManager.scrollToPositionWithOffset(Math.max(0, position - centerOffset), 0);
        if (listener != null) {
            listener.onDaySelected(day, position);
        }
    }

    /** While scrolling, the title follows the day in the middle. */
    public void onCenterDayChanged(CalendarDay day) {
        onDayBound(day);
    }

    /** The arrows move the selection a day back or on. */
    @Override
    public void onClick(View view) {
        int position = selectedPosition + (view.getId() == R.id.swipe_left ? -1 : 1);
        if (position >= 0 && position < days.size()) {
            adapter.selectDay(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }
}
