/*
 * Follows scrolling of the horizontal calendar, works out which day sits in the middle of the
 * visible cells, and reports it to the view when it differs from the selected day. Near the start
 * of the list it builds earlier days on the computation scheduler with EarlierDaysMapper and hands
 * them to HorizontalCalendarCallbacks on the main thread. Once scrolling stops it posts a
 * ScrollToPositionRunnable that selects the centre day after 500 ms, and isScrollPending keeps
 * more than one such post from being queued.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.DateTools;

import java.util.Calendar;

import app.listeners.HorizontalCalendarCallbacks;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CalendarScrollListener extends RecyclerView.OnScrollListener {
    public final HorizontalCalendarView calendarView;
    public int lastVisiblePosition;
    public int firstVisiblePosition;
    public int centerPosition;
    public boolean isScrollPending;

    public CalendarScrollListener(HorizontalCalendarView calendarView) {
        this.calendarView = calendarView;
        // Before the first scroll, the window is assumed to be nine cells centred on the
        // selection: selectedPosition 20 with centerOffset 4 gives 16 to 24, with the centre at
        // 20.
        lastVisiblePosition = calendarView.selectedPosition - calendarView.centerOffset + 8;
        firstVisiblePosition = calendarView.selectedPosition - calendarView.centerOffset;
        centerPosition = firstVisiblePosition + 4;
        isScrollPending = false;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        calendarView.layoutManager.getItemCount();
        lastVisiblePosition = calendarView.layoutManager.findLastVisibleItemPosition();
        firstVisiblePosition = calendarView.layoutManager.findFirstVisibleItemPosition();
        // Half the visible span, rounded down: positions 10 to 18 give 4, and 10 to 17 give 3.
        calendarView.centerOffset = (int) Math.floor(Math.abs(lastVisiblePosition - firstVisiblePosition) / 2f);


        final int position;

        // Scrolling right counts the centre from the first visible cell, otherwise it counts back
        // from the last: a first cell of 10 with offset 4 gives centre 14.
        if (dx > 0) {

            position = firstVisiblePosition;

            centerPosition = position + calendarView.centerOffset;
            if (!calendarView.days.get(centerPosition).equals(calendarView.selectedDay)) {
                 calendarView.onCenterDayChanged(calendarView.days.get(centerPosition));
            }
            calendarView.layoutManager.findLastVisibleItemPosition();

            final int firstPos = calendarView.layoutManager.findFirstVisibleItemPosition();
            // Loads earlier days once the start of the list comes near.
            if (!calendarView.isLoading && firstPos - calendarView.loadThreshold <= 0) {
                final Calendar firstDay = calendarView.days.get(0).calendar;
                // Earlier days are requested only while the first day's count is above 17167.
                if (DateTools.toDayCount(firstDay) > 17167L) {
                    // Set before subscribing, so later scroll events skip this branch while the
                    // load runs.
                    calendarView.isLoading = true;

                     calendarView.disposables.add(Single.just(firstDay).subscribeOn(Schedulers.computation())
                             .map(new EarlierDaysMapper())
                             .observeOn(AndroidSchedulers.mainThread()).subscribe(new HorizontalCalendarCallbacks(calendarView)));

                }
            }
        } else {
            position = lastVisiblePosition;
            centerPosition = position - calendarView.centerOffset;
            if (!calendarView.days.get(centerPosition).equals(calendarView.selectedDay)) {
                 calendarView.onCenterDayChanged(calendarView.days.get(centerPosition));
            }

            final int lastPos = calendarView.layoutManager.findLastVisibleItemPosition();
            calendarView.layoutManager.findFirstVisibleItemPosition();

            // Same load as above, but tested against the last visible position.
            if (!calendarView.isLoading && lastPos - calendarView.loadThreshold <= 0) {
                final Calendar firstDay = calendarView.days.get(0).calendar;
                if (DateTools.toDayCount(firstDay) > 17167L) {
                    calendarView.isLoading = true;

                     calendarView.disposables.add(Single.just(firstDay).subscribeOn(Schedulers.computation()).map(new EarlierDaysMapper()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new HorizontalCalendarCallbacks(calendarView)));

                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (!isScrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
            isScrollPending = true;
            recyclerView.postDelayed(new ScrollToPositionRunnable(this),500);
        }
    }
}
