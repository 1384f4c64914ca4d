/*
 * Shows months in a RecyclerView o whose adapter p is built from settings, the current
 * SelectionMode and a HighlightManager bound to this view. Changing the first weekday or the
 * selection type replaces the adapter through rebuild. Changing the orientation only swaps the
 * layout manager and the snap helper. Both paths scroll to position 10. The day queries walk p's
 * months and keep only days that belong to their own month.
 */
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.ArrayList;
import java.util.List;

import app.calendar.CalendarHelper;
import app.calendar.model.MonthData;
import app.calendar.model.MonthDay;
import app.calendar.selection.HighlightHost;
import app.calendar.selection.HighlightManager;
import app.calendar.selection.MultipleSelectionMode;
import app.calendar.selection.NoSelectionMode;
import app.calendar.selection.RangeSelectionMode;
import app.calendar.selection.SelectionHost;
import app.calendar.selection.SelectionMode;
import app.calendar.selection.SingleSelectionMode;
import app.calendar.settings.CalendarSettings;
import app.calendar.SmoothRecyclerView;
import factories.MonthFactory;
import ui.calendar.MonthListAdapter;

/**
 * A month calendar: twenty months around the current one (o, adapter p), paged horizontally or
 * scrolled vertically, with a selection mode, highlighted days (n) and selected days (m).
 */
public class CalendarView extends LinearLayout implements SelectionHost, HighlightHost {
    public final CalendarSettings settings = new CalendarSettings();
    public final SmoothRecyclerView o;
    public MonthListAdapter p;
    public List<MonthDay> m = new ArrayList<>();
    public List<MonthDay> n = new ArrayList<>();
    private final HighlightManager highlightManager = new HighlightManager(this);
    /**
     * Starts as single selection, the same mode setSelectionType uses for an unknown type.
     */
    private SelectionMode selectionMode = new SingleSelectionMode(this);
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        o = new SmoothRecyclerView(context);
        addView(o, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The adapter is set before any layout manager exists; setCalendarOrientation(0) right
        // after supplies the first one, horizontal with paging.
        rebuild();
        setCalendarOrientation(0);
    }

    private void rebuild() {
        // A new adapter each time, so the months are recomputed from the current settings and the
        // current selection mode takes effect.
        p = new MonthListAdapter(CalendarHelper.buildMonths(settings), new MonthFactory(settings), this,
                selectionMode, highlightManager);
        o.setAdapter(p);
        o.scrollToPosition(10);
    }

    /** 1 Sunday to 7 Saturday. */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        // The new value shows only through rebuild, since settings are read into the months only
        // when the adapter is made.
        settings.week.firstDayOfWeek = firstDayOfWeek;
        rebuild();
    }

    /** 0 single, 1 multiple, 2 range, 3 none. */
    public void setSelectionType(int type) {
        switch (type) {
            case 1:
                // The old mode object, with whatever it held, is dropped, and rebuild hands the
                // new one to a new adapter.
                selectionMode = new MultipleSelectionMode(this);
                break;
            case 2:
                selectionMode = new RangeSelectionMode(this);
                break;
            case 3:
                // The only mode built without this view as its host.
                selectionMode = new NoSelectionMode();
                break;
            // Covers 0 and any value outside 1 to 3.
            default:
                selectionMode = new SingleSelectionMode(this);
        }
        rebuild();
    }

    /** 0 horizontal (a month a page), 1 vertical. */
    public void setCalendarOrientation(int orientation) {
        settings.config.orientation = orientation;
        o.setLayoutManager(new GridLayoutManager(getContext(), 1,
                orientation == 0 ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL, false));
        // Paging snaps only in horizontal mode; passing null detaches the helper from o when
        // vertical.
        snapHelper.attachToRecyclerView(orientation == 0 ? o : null);
        o.scrollToPosition(10);
    }

    /** Redraws the months. */
    public void l() {
        // Unlike rebuild, this keeps the adapter and its months, so the scroll position stays
        // where it is.
        p.notifyDataSetChanged();
    }

    public HighlightManager getHighLightManager() {
        return highlightManager;
    }

    /** The days of the months shown that the highlight manager holds. */
    public List<MonthDay> getHighlightDays() {
        List<MonthDay> days = new ArrayList<>();
        for (MonthData month : p.months) {
            for (MonthDay day : month.days) {
                // Days of neighbouring months shown in the grid are skipped; a matching day also
                // gets its highlighted flag set, and nothing here sets it back to false.
                if (day.currentMonth && highlightManager.highlightedDays.contains(day)) {
                    day.highlighted = true;
                    days.add(day);
                }
            }
        }
        return days;
    }

    /** The days of the months shown that the selection mode holds. */
    public List<MonthDay> getSelectedDays() {
        List<MonthDay> days = new ArrayList<>();
        for (MonthData month : p.months) {
            for (MonthDay day : month.days) {
                // Asks the selection mode rather than a flag on the day, so the result follows
                // whichever mode is current.
                if (day.currentMonth && selectionMode.isSelected(day)) {
                    days.add(day);
                }
            }
        }
        return days;
    }

    public int getDayTextColor() {
        // The colours are fixed opaque ARGB values, not read from attributes or the theme.
        return 0xFF424242;
    }

    public int getOtherDayTextColor() {
        return 0xFFBDBDBD;
    }

    public int getWeekendDayTextColor() {
        return 0xFFE53935;
    }

    public int getWeekDayTitleTextColor() {
        return 0xFF757575;
    }

    public int getDisabledDayTextColor() {
        return 0xFFBDBDBD;
    }

    public int getSelectedDayTextColor() {
        return 0xFFFFFFFF;
    }

    public int getSelectedDayBackgroundColor() {
        return 0xFF0086FF;
    }

    public int getSelectedDayBackgroundStartColor() {
        return 0xFF0086FF;
    }

    public int getSelectedDayBackgroundEndColor() {
        return 0xFF0086FF;
    }

    /** No icon for connected days. */
    public int getConnectedDayIconRes() {
        return 0;
    }

    public int getConnectedDaySelectedIconRes() {
        return 0;
    }

    /** 0 top, 1 bottom. */
    public int getConnectedDayIconPosition() {
        return 0;
    }
}
