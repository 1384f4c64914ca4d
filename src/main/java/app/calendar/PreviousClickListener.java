/*
 * Moves the calendar back one month on click. It reads the first visible position from the grid on
 * calendarView.o, ignores the click at position 0, and otherwise smooth-scrolls one position
 * earlier.
 */
package app.calendar;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

public final class PreviousClickListener implements View.OnClickListener {

    public final CalendarView calendarView;

    public PreviousClickListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View v) {
        // The cast needs a GridLayoutManager on calendarView.o. No upper bound is checked here,
        // since moving back never passes the end.
        int current = ((GridLayoutManager) calendarView.o.getLayoutManager()).findFirstVisibleItemPosition();
        if (current != 0) {
            RecyclerView recyclerView = calendarView.o;
            // For example, a first visible position of 5 gives a target of 4.
            int target = current - 1;
            // smooth scroll to the previous month unless layout is suppressed
            if (!recyclerView.isLayoutSuppressed()) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    // When no layout manager is attached, the click is logged instead of throwing,
                    // matching RecyclerView's own smoothScrollToPosition.
                    Log.e("RecyclerView",
                            "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                } else {
                    layoutManager.smoothScrollToPosition(recyclerView, null, target);
                }
            }
        }
    }
}
