/*
 * Two-button toggle for height units that reuses the kg/lb switch layout and relabels its buttons
 * CM and FT. unit holds the selection: 0 draws CM as filled, and any other value draws FT as
 * filled. The constructor reads unit from AppPrefs, and setTypeUnit replaces it and redraws. Each
 * button's clicks go to a listener object built with this view.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

import prefs.AppPrefs;

import app.listeners.SettingsClickListener2;

import app.ui.listeners.MultiActionClickListener;

import callbacks.UnitChangeListener;

public class HeightUnitSwitchView extends FrameLayout {

    public TextView cmButton;
    public TextView ftButton;
    public int unit = 0;
    public UnitChangeListener listener;

    public HeightUnitSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.unit_switch_view, this);

        cmButton = findViewById(R.id.btn_kg);
        ftButton = findViewById(R.id.btn_lb);

        cmButton.setText("CM");
        ftButton.setText("FT");

        cmButton.setOnClickListener(new SettingsClickListener2(1, this));

        ftButton.setOnClickListener(new MultiActionClickListener(0, this));

        unit = AppPrefs.getInstance().getHeightUnit();
        updateButtons();

    }

    public final void updateButtons() {
        if (unit == 0) {
            cmButton.setTextColor(getResources().getColor(R.color.white));
            cmButton.setBackgroundResource(R.drawable.bg_unit_fill);
            ftButton.setTextColor(getResources().getColor(R.color.text_gray));
            ftButton.setBackgroundResource(R.drawable.bg_unit_border);
        } else {
            cmButton.setTextColor(getResources().getColor(R.color.text_gray));
            cmButton.setBackgroundResource(R.drawable.bg_unit_border);
            ftButton.setTextColor(getResources().getColor(R.color.white));
            ftButton.setBackgroundResource(R.drawable.bg_unit_fill);
        }
    }


    /**
     * Reports the current unit to the new listener at once, so the caller learns the stored
     * preference without a click; listener must not be null. setTypeUnit changes unit without
     * notifying it.
     */
    public void setListener(UnitChangeListener listener) {
        this.listener = listener;
        listener.onUnitChanged(unit);
    }

    public void setTypeUnit(int unit) {
        this.unit = unit;
        updateButtons();
    }
}
