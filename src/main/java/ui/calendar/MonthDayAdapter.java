/*
 * Fills the grid of one month inside a scrolling calendar, choosing per cell among three layouts:
 * weekday titles in the first row, days of the bound month, and days from neighbouring months.
 * MonthListAdapter creates one adapter per month view and swaps the month field on each bind, so
 * every call here reads the current MonthData and assumes it is set whenever items exist. The
 * factories supply the calendar view for new holders and, through their back reference to the
 * month list, the shared selection mode and highlight set that each bind consults. Binding a
 * current-month day works out its place in any selected range, draws it either in place or through
 * the animate path, then layers disabled, highlighted and marked colours on top.
 */
package ui.calendar;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.OmidJsUtils;

import app.calendar.selection.HighlightManager;
import app.calendar.selection.RangeSelectionMode;
import app.calendar.selection.SelectionDayType;
import app.calendar.selection.SelectionMode;

import app.ui.calendar.ConnectedDayViewHolder;
import app.ui.calendar.DayNameViewHolder;
import app.ui.calendar.PlainDayViewHolder;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.applikeysolutions.cosmocalendar.view.customviews.CircleAnimationTextView;

import app.calendar.model.MonthData;
import app.calendar.model.MonthDay;

import factories.DayClickListener;
import factories.DayFactory;
import factories.OtherDayFactory;
import factories.WeekDayFactory;
import android.view.ViewGroup;

/**
 * These are the type codes from getItemViewType; onBindViewHolder and onCreateViewHolder switch on
 * the literal values 1, 2 and 3, so changing a constant means changing those cases too.
 */
public final class MonthDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DAY_TYPE_PLAIN = 2;
    private static final int DAY_TYPE_CONNECTED = 1;
    private static final int DAY_TYPE_WEEK_NAME = 3;
    public MonthData month;
    public DayFactory dayFactory;
    public OtherDayFactory rangeFactory;
    public WeekDayFactory weekDayFactory;
    public CalendarView calendarView;

    public MonthDayAdapter(WeekDayFactory weekDayFactory, DayFactory dayFactory, OtherDayFactory rangeFactory, CalendarView calendarView) {
        // stable ids may only be changed while no observers are registered
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        setHasStableIds(false);
        // No month is bound until MonthListAdapter sets one, so getItemCount() reports 0 until then.
        this.month = null;
        this.weekDayFactory = weekDayFactory;
        this.dayFactory = dayFactory;
        this.rangeFactory = rangeFactory;
        this.calendarView = calendarView;
    }

    public int getItemCount() {
        // Reporting 0 until a month is bound keeps RecyclerView from asking for positions while
        // month is still null.
        return this.month == null ? 0 : this.month.days.size();
    }

    public long getItemId(int position) {
        // The id is the day's instant in milliseconds.
        return this.month.days.get(position).calendar.getTimeInMillis();
    }

    public int getItemViewType(int position) {
        // When weekday titles are shown, the first seven entries form the title row; otherwise
        // every position is a day cell, typed by whether it belongs to the bound month.
        if (position < 7 && this.calendarView.settings.display.showWeekDays) {
            return DAY_TYPE_WEEK_NAME;
        } else {
            return this.month.days.get(position).currentMonth ? DAY_TYPE_CONNECTED : DAY_TYPE_PLAIN;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same MonthDay list backs every cell type; for title cells only the entry's date is
        // used, to format a weekday name.
        MonthDay day = this.month.days.get(position);
        switch(holder.getItemViewType()) {
            case 1:
                DayFactory dayFactory = this.dayFactory;
                ConnectedDayViewHolder viewHolder2 = (ConnectedDayViewHolder)holder;
                // The selection mode and highlight manager come from the month list, so all month
                // grids share one selection state.
                MonthListAdapter monthList = dayFactory.monthAdapter;
                SelectionMode listener = monthList.selectionHandler;
                HighlightManager decorator = monthList.rangeHandler;
                viewHolder2.listener = listener;
                // Calendar field 5 is DAY_OF_MONTH, so the cell shows the day number, e.g. 14.
                viewHolder2.dayNumberView.setText(String.valueOf(day.calendar.get(5)));
                selection: {
                    // A disabled day takes the unselected branch even when the selection mode
                    // reports it as selected.
                    if (listener.isSelected(day) && !day.disabled) {
                        SelectionDayType endRange = SelectionDayType.END_RANGE_DAY;
                        SelectionDayType startRange = SelectionDayType.START_RANGE_DAY;
                        SelectionDayType startWithoutEnd = SelectionDayType.START_RANGE_DAY_WITHOUT_END;
                        SelectionDayType singleDay = SelectionDayType.SINGLE_DAY;
                        // Connected days hide their number with colour 0, fully transparent, and
                        // show the connected icon instead; other selected days use the selected
                        // text colour and clear any compound drawable so a recycled holder does
                        // not keep one.
                        if (day.connected) {
                            viewHolder2.dayNumberView.setTextColor(0);
                            viewHolder2.applyConnectedIcon(true);
                        } else {
                            viewHolder2.dayNumberView.setTextColor(viewHolder2.calendar.getSelectedDayTextColor());
                            viewHolder2.dayNumberView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                        // where the day lies within the selected range
                        SelectionMode holderListener = viewHolder2.listener;
                        SelectionDayType selectionType;
                        // While a range is being picked, rangeStart is the first day chosen before
                        // an end exists, so only that day counts; once a range is complete any day
                        // within its ends counts. Every other selection mode gives SINGLE_DAY.
                        if (holderListener instanceof RangeSelectionMode) {
                            RangeSelectionMode rsm = (RangeSelectionMode)holderListener;
                            MonthDay rangeStart = rsm.rangeStart;
                            boolean inSelection;
                            if (rangeStart != null) {
                                inSelection = day.equals(rangeStart);
                            } else {
                                androidx.core.util.Pair range = rsm.selectedRange;
                                inSelection = range != null ? OmidJsUtils.isInDateRange(day, (MonthDay) range.first, (MonthDay) range.second) : false;
                            }

                            if (inSelection) {
                                androidx.core.util.Pair range = rsm.selectedRange;
                                // No completed range means start without end; matching the first
                                // or second end gives start or end; another day inside gives
                                // RANGE_DAY. Example: range 3 to 7 makes day 3 the start, 7 the
                                // end and 5 a range day.
                                if (range == null) {
                                    selectionType = startWithoutEnd;
                                } else if (((MonthDay) range.first).equals(day)) {
                                    selectionType = startRange;
                                } else if (rsm.selectedRange.second.equals(day)) {
                                    selectionType = endRange;
                                } else {
                                    androidx.core.util.Pair currentRange = rsm.selectedRange;
                                    if (OmidJsUtils.isInDateRange(day, (MonthDay) currentRange.first, (MonthDay) currentRange.second)) {
                                        selectionType = SelectionDayType.RANGE_DAY;
                                    } else {
                                        selectionType = singleDay;
                                    }
                                }
                            } else {
                                selectionType = singleDay;
                            }
                        } else {
                            selectionType = singleDay;
                        }

                        // an already drawn selection is redrawn directly, otherwise it is animated
                        animate: {
                            // Labeled breaks pick one drawing path: leaving drawStart runs the
                            // start-of-range redraw, leaving drawEnd the end-of-range redraw,
                            // falling out of the innermost block the single-day redraw, and
                            // leaving animate the full path; break selection skips all four.
                            drawStart: {
                                drawEnd: {
                                    // When the type changed, an already drawn day is redrawn in
                                    // place only if it became a single day, a range start or a
                                    // range end; an undrawn day or any other new type takes the
                                    // animate path.
                                    if (day.selectionType != selectionType) {
                                        boolean drawn = day.selectionDrawn;
                                        if (!drawn || selectionType != singleDay) {
                                            if (drawn && selectionType == startRange) {
                                                break drawStart;
                                            }
                                            if (drawn && selectionType == endRange) {
                                                break drawEnd;
                                            }
                                            break animate;
                                        }
                                    } else {
                                        // With the type unchanged, the choice goes by the enum
                                        // ordinal: 0, 1, 2 and 4 redraw in place if the day was
                                        // already drawn and animate otherwise, 3 always animates,
                                        // and any higher ordinal draws nothing.
                                        int ordinal = selectionType.ordinal();
                                        if (ordinal == 0) {
                                            if (day.selectionDrawn) {
                                                CircleAnimationTextView dayView = viewHolder2.dayNumberView;
                                                CalendarView calendar = dayView.s = viewHolder2.calendar;
                                                dayView.r = startWithoutEnd;
                                                calendar.getSelectedDayBackgroundStartColor();
                                                dayView.e();
                                                break selection;
                                            }
                                            break animate;
                                        }
                                        if (ordinal == 1) {
                                            if (day.selectionDrawn) {
                                                break drawStart;
                                            }
                                            break animate;
                                        }
                                        if (ordinal == 2) {
                                            if (day.selectionDrawn) {
                                                break drawEnd;
                                            }
                                            break animate;
                                        }
                                        if (ordinal == 3) {
                                            break animate;
                                        }
                                        if (ordinal != 4) {
                                            break selection;
                                        }
                                        if (!day.selectionDrawn) {
                                            break animate;
                                        }
                                    }
                                    // Single-day redraw, reached only by falling out of the
                                    // drawEnd block.
                                    CircleAnimationTextView dayView = viewHolder2.dayNumberView;
                                    CalendarView calendar = viewHolder2.calendar;
                                    dayView.d();
                                    dayView.r = singleDay;
                                    calendar.getSelectedDayBackgroundColor();
                                    dayView.e();
                                    break selection;
                                }
                                // End-of-range redraw, reached by break drawEnd.
                                CircleAnimationTextView dayView = viewHolder2.dayNumberView;
                                CalendarView calendar = dayView.s = viewHolder2.calendar;
                                dayView.r = endRange;
                                calendar.getSelectedDayBackgroundEndColor();
                                dayView.e();
                                break selection;
                            }
                            // Start-of-range redraw, reached by break drawStart.
                            CircleAnimationTextView dayView = viewHolder2.dayNumberView;
                            CalendarView calendar = dayView.s = viewHolder2.calendar;
                            dayView.r = startRange;
                            calendar.getSelectedDayBackgroundStartColor();
                            dayView.e();
                            break selection;
                        }
                        CircleAnimationTextView dayView = viewHolder2.dayNumberView;
                        CalendarView calendar = viewHolder2.calendar;
                        // Only this path writes day.selectionType, which the comparison at the top
                        // of the block reads on the next bind; the in-place redraws leave it
                        // unchanged.
                        SelectionDayType previousType = dayView.r;
                        dayView.u = previousType == null || previousType != selectionType;
                        dayView.r = selectionType;
                        dayView.s = calendar;
                        day.selectionType = selectionType;
                        dayView.w = day;
                        if (calendar != null) {
                            Color.parseColor("#0086ff");
                            int ordinal = dayView.r.ordinal();
                            // For ordinals 0 and 4 the cell's plain background is cleared to
                            // transparent.
                            if (ordinal == 0 || ordinal == 4) {
                                dayView.setBackgroundColor(0);
                            }
                        }
                    } else {
                        int textColor;
                        // Unselected connected days keep the transparent number and switch the
                        // icon off; other days take the weekend or regular text colour according
                        // to the weekend flag that setDayFilter can set.
                        if (day.connected) {
                            viewHolder2.applyConnectedIcon(false);
                            textColor = 0;
                        } else {
                            textColor = day.weekend ? viewHolder2.calendar.getWeekendDayTextColor() : viewHolder2.calendar.getDayTextColor();
                            viewHolder2.dayNumberView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                        // With selectionDrawn false, the next selection of this day takes the
                        // animate path rather than an in-place redraw.
                        day.selectionDrawn = false;
                        viewHolder2.dayNumberView.setTextColor(textColor);

                        CircleAnimationTextView dayNumberView = viewHolder2.dayNumberView;
                        if (dayNumberView.r != null) {
                            dayNumberView.t = true;
                            dayNumberView.invalidate();
                        }
                    }
                }

                // The highlight flag is recomputed on every bind from the shared set, so a day
                // removed from the set loses it here.
                if(decorator.highlightedDays.contains(day))
                    day.highlighted = true;
                else day.highlighted = false;

                viewHolder2.dayNumberView.setDay(day);
                // Later overrides win: highlighted gives -1, opaque white, and marked gives
                // -65536, opaque red, even on a disabled or highlighted day.
                if (day.disabled) {
                    viewHolder2.dayNumberView.setTextColor(viewHolder2.calendar.getDisabledDayTextColor());
                }
                if (day.highlighted) {
                    viewHolder2.dayNumberView.setTextColor(-1);
                }
                if (day.marked) {
                    viewHolder2.dayNumberView.setTextColor(-65536);
                }

                // A new listener is attached on every bind with the day, selection mode, this
                // adapter and the position, so a recycled holder never keeps a previous day's
                // listener.
                viewHolder2.itemView.setOnClickListener(new DayClickListener(dayFactory, day, listener, this, position));
                break;
            case 2:
                OtherDayFactory rangeFactory = this.rangeFactory;
                PlainDayViewHolder viewHolder1 = (PlainDayViewHolder) holder;
                // Days outside the bound month are checked only against the highlight set:
                // highlighted ones get white text, the rest the other-day colour, and no selection
                // is drawn.
                if (rangeFactory.monthAdapter.rangeHandler.highlightedDays.contains(day)) {
                    day.highlighted = true;
                    viewHolder1.dayNumberView.setTextColor(-1);
                } else {
                    viewHolder1.dayNumberView.setTextColor(viewHolder1.calendar.getOtherDayTextColor());
                }
                viewHolder1.dayNumberView.setDay(day);
                viewHolder1.dayNumberView.setText(String.valueOf(day.calendar.get(5)));
                break;
            case 3:
                WeekDayFactory weekDayFactory = this.weekDayFactory;
                DayNameViewHolder viewHolder3 = (DayNameViewHolder)holder;
                weekDayFactory.getClass();
                // The label shows the weekday of this entry's date, formatted by the holder's
                // formatter.
                viewHolder3.label.setText(viewHolder3.dayNameFormat.format(day.calendar.getTime()));
                viewHolder3.label.setTextColor(viewHolder3.calendar.getWeekDayTitleTextColor());
                break;
            default:
        }
    }

    /**
     * Both day types inflate the same view_day layout and differ only in holder class; the title
     * row uses view_day_of_week, and any other type code throws.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        View itemView;
        switch(viewType) {
            case 1:
                DayFactory dayFactory = this.dayFactory;
                dayFactory.getClass();
                inflater = LayoutInflater.from(parent.getContext());
                itemView = inflater.inflate(R.layout.view_day, parent, false);
                return new ConnectedDayViewHolder(itemView, dayFactory.calendarView);
            case 2:
                OtherDayFactory rangeFactory = this.rangeFactory;
                rangeFactory.getClass();
                inflater = LayoutInflater.from(parent.getContext());
                itemView = inflater.inflate(R.layout.view_day, parent, false);
                return new PlainDayViewHolder(itemView, rangeFactory.calendar);
            case 3:
                WeekDayFactory weekDayFactory = this.weekDayFactory;
                weekDayFactory.getClass();
                inflater = LayoutInflater.from(parent.getContext());
                itemView = inflater.inflate(R.layout.view_day_of_week, parent, false);
                return new DayNameViewHolder(itemView, weekDayFactory.calendarView);
            default:
                throw new IllegalArgumentException("Unknown view type");
        }
    }
}
