/*
 * Two-button kg/lb toggle whose selection lives in typeUnit, which is read from AppPrefs at
 * construction. updateButtons restyles both buttons from that value, setTypeUnit changes it and
 * restyles, and setListener reports the current unit to the newly set listener straight away. Each
 * button's clicks go to its own listener object.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

import prefs.AppPrefs;

import app.listeners.MultiActionClickListener;
import app.listeners.GoalClickListener;

import callbacks.UnitChangeListener;

public class WeightUnitSwitchView extends FrameLayout {
    public UnitChangeListener listener;
    public TextView kgButton, lbButton;
    public int typeUnit = 0;

    public WeightUnitSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.unit_switch_view, this);
        kgButton = findViewById(R.id.btn_kg);
        lbButton = findViewById(R.id.btn_lb);

        // The two buttons get different listener classes, each built with its own numeric code and
        // a reference to this view.
        kgButton.setOnClickListener(new MultiActionClickListener(2, this));

        lbButton.setOnClickListener(new GoalClickListener(1, this));

        typeUnit = AppPrefs.getInstance().getWeightUnit();
        // Runs after the stored unit is read, so the first draw matches the saved preference.
        updateButtons();
    }

    public void setListener(UnitChangeListener listener) {
        this.listener = listener;
        // The listener is called at once with the current unit, so the caller learns the initial
        // selection without a click; passing null throws here.
        this.listener.onUnitChanged(typeUnit);
    }

    // 0 selects kg, anything else selects lb
    public final void updateButtons() {
        if (typeUnit == 0) {
            kgButton.setTextColor(getResources().getColor(R.color.white));
            kgButton.setBackgroundResource(R.drawable.bg_unit_fill);
            lbButton.setTextColor(getResources().getColor(R.color.text_gray));
            lbButton.setBackgroundResource(R.drawable.bg_unit_border);
        } else {
            kgButton.setTextColor(getResources().getColor(R.color.text_gray));
            kgButton.setBackgroundResource(R.drawable.bg_unit_border);
            lbButton.setTextColor(getResources().getColor(R.color.white));
            lbButton.setBackgroundResource(R.drawable.bg_unit_fill);
        }
    }

    /**
     * Only restyles the buttons; the listener is not notified.
     */
    public void setTypeUnit(int typeUnit) {
        this.typeUnit = typeUnit;
        updateButtons();
    }
}
