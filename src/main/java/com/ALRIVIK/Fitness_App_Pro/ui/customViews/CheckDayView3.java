/*
 * Draws one numbered day circle of a challenge, inflated from check_day_layout, in one of three
 * looks chosen by state. setData copies the Challenge's status into state and redraws through
 * updateView, the only method that changes the child views. The constructor calls updateView once,
 * so before any data arrives the circle shows its day number in the disabled style. Taps on the
 * container go to a DayCheckClickListener built with this view alone.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import model.Challenge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.ui.listeners.DayCheckClickListener;

public class CheckDayView3 extends FrameLayout {

    public static final int INITIAL_STATE = 0;
    public View finishedView;
    public View notFinishedView;
    public TextView valueView;
    public int state = INITIAL_STATE;
    /**
     * Number written into the circle; set to 3 by its initializer and not changed by setData.
     */
    public int dayIndex = 3;
    public boolean isChecked = false;
    public Challenge data;

    public CheckDayView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.check_day_layout, this);
        finishedView = findViewById(R.id.finished);
        notFinishedView = findViewById(R.id.not_finished);
        valueView = findViewById(R.id.txt_value);
        findViewById(R.id.container).setOnClickListener(new DayCheckClickListener(this));
        updateView();
    }


    /**
     * data must not be null, because its status is read straight away.
     */
    public void setData(Challenge data){
        this.data = data;
        state = data.status;
        updateView();


    }


    // 0: disabled, 1: prepared, 2: finished
    public final void updateView() {
        // A state outside 0 to 2 matches no case and leaves the previous look in place; case 2
        // does not touch valueView's text.
        switch (state) {
            case 0:
                finishedView.setVisibility(GONE);
                notFinishedView.setVisibility(VISIBLE);
                valueView.setText(dayIndex + "");
                valueView.setTextColor(getResources().getColor(R.color.text_gray_light));
                notFinishedView.setBackgroundResource(R.drawable.bg_circle_check_large_disable);
                break;
            case 1:
                finishedView.setVisibility(GONE);
                notFinishedView.setVisibility(VISIBLE);
                valueView.setText(dayIndex + "");
                valueView.setTextColor(getResources().getColor(R.color.colorAccent));
                notFinishedView.setBackgroundResource(R.drawable.bg_circle_check_large_prepare);
                break;
            case 2:
                finishedView.setVisibility(VISIBLE);
                notFinishedView.setVisibility(GONE);
                break;
        }


    }



}
