/*
 * Shows a list of CalendarDay items as day cells, each with the weekday abbreviation and day of
 * month, coloured by whether the day is disabled, selected, today or none of these. A tap on a
 * cell goes through DayViewHolder.onClick to selectDay, which tells the listener, moves the
 * selection and redraws only the old and new cells. The selection is kept twice: selectedPosition
 * drives redraws, while selectedDay drives colouring and is matched by day, not by position.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Fitness_App_Pro.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The {@link RecyclerView.Adapter} for Calendar
 * Manages individual day views
 */

public final class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayViewHolder> {



    /**
     * Has no default value, so it must be assigned before the first tap on an enabled day, because
     * selectDay calls it directly.
     */
    public CalendarDayListener listener;

    public ArrayList<CalendarDay> days;

    public int selectedPosition;

    public Context context;

    /**
     * Starts as today, independent of the position given to the constructor.
     */
    public CalendarDay selectedDay = new CalendarDay(Calendar.getInstance());

    /**
     * Creates a new instance of {@link CalendarAdapter}.
     *
     * @param days a list of dates of type {@link CalendarDay}.
     */
    public CalendarAdapter(Context context, ArrayList<CalendarDay> days, int position) {
        this.days = days;
        this.context = context;
        this.selectedPosition = position;
    }


    @Override
    public final CalendarAdapter.DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.custom_day_layout, parent, false);
        return new CalendarAdapter.DayViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(CalendarAdapter.DayViewHolder holder, int position) {
        CalendarDay dateInfo = days.get(position);

        // In an English locale a Monday the 7th shows "Mon" above "07".
        holder.dayText.setText(dateInfo.weekdayFormat.format(dateInfo.calendar.getTime()));

        holder.dateText.setText(dateInfo.dayFormat.format(dateInfo.calendar.getTime()));

        holder.itemView.setTag(position);
        int color;
        // The checks run in order, so a disabled day stays grey even when selected, and a selected
        // today gets the accent colour rather than the today colour.
        if (!dateInfo.isEnabled) {
            color = R.color.text_gray_light;
        }
        else if (dateInfo.equals(selectedDay)){
            color = R.color.colorAccent;     }
        else if (dateInfo.isToday) {
            color = R.color.color_today;
        }
        else {
            color = R.color.text_gray;
        }
        holder.dateText.setTextColor(context.getResources().getColor(color));

        holder.dayText.setTextColor(context.getResources().getColor(color));

    }

    @Override
    public final int getItemCount() {
        return days.size();
    }


    public final void selectDay(final int position) {

        CalendarDay day = days.get(position);
        // Taps on disabled days are ignored, and the listener runs before the fields change, so it
        // still sees the previous selectedPosition.
        if(day.isEnabled){

            listener.onDaySelected(day, position);

            int lastPosition = selectedPosition;
            selectedPosition = position;
            selectedDay= days.get(position);
            // Redraws the old cell in its normal colour and the new one in the accent colour.
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);

        }


    }



    /**
     * ViewHolder class for the calendar item.
     * This maintains a reference to views corresponding to {@link CalendarDay}.
     */
    public final class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public TextView dayText;


        public TextView dateText;


        public DayViewHolder(View itemView) {
            super(itemView);

            dayText = (TextView) itemView.findViewById(R.id.day);
            dateText = (TextView) itemView.findViewById(R.id.date);

            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view){
            selectDay(getAdapterPosition());
        }
    }
}
