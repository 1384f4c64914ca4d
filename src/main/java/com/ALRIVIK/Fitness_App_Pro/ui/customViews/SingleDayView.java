/*
 * Renders one day cell from a DailyLog: the constructor inflates the cell layout into this frame,
 * and setData fills the weekday and day-of-month labels from the log's date, then shows either the
 * day number or an image depending on the logged calories.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import model.DailyLog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

import prefs.AppPrefs;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SingleDayView extends FrameLayout {
    public DailyLog data;

    public SingleDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.single_day_layout, this);
    }

    public void setData(DailyLog data) {
        this.data = data;

        TextView dayNameText = (TextView) findViewById(R.id.day_name);
        // The weekday abbreviation uses the language stored in AppPrefs, so it follows the app
        // setting rather than the device locale.
        dayNameText.setText(new SimpleDateFormat("EEE", new Locale(AppPrefs.getInstance().getLanguage())).format(data.date));
        TextView currentDateText = (TextView) findViewById(R.id.current_date);
        // "dd" pads to two digits, so the 5th shows as 05.
        currentDateText.setText(new SimpleDateFormat("dd").format(data.date));
        // A day with progress shows the image instead of the date number
        boolean isDateHidden = data.calories > 0.0F;
        // Both branches set the number and the image to opposite visibilities, so repeated setData
        // calls always leave exactly one of them visible.
        View dateText = findViewById(R.id.current_date);
        if(isDateHidden){
            dateText.setVisibility(GONE);
            findViewById(R.id.date_image).setVisibility(VISIBLE);
        }else {
            dateText.setVisibility(VISIBLE);
            findViewById(R.id.date_image).setVisibility(GONE);
        }
    }
}
