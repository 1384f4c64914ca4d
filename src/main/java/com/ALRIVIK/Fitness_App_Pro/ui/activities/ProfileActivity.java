/*
 * Shows the stored weight, height and birthday from AppPrefs and wires rows and radio buttons so
 * the user can change them. The kg and lb radio buttons, the shared height/weight row listener and
 * the birthday row listener are each built with this activity. When any of them reports back
 * through onDataChanged, refreshDisplay re-reads every value and redraws the three labels.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import app.ads.DateTools;
import app.listeners.ProfileButtonClickListener;
import app.listeners.ProfileFirstModeListener;
import app.listeners.ProfileSecondModeListener;
import app.listeners.SettingsClickListener;

import com.ALRIVIK.Fitness_App_Pro.R;

import prefs.AppPrefs;

import base.BaseActivity;

import callbacks.DataListener;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ProfileActivity extends BaseActivity implements DataListener {

    public static final int DEFAULT_VALUE = 0;

    public TextView birthdayText;
    public TextView heightText;
    public TextView weightText;

    public AppCompatRadioButton kgRadio;
    public AppCompatRadioButton lbRadio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setThemeColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_profile);
        final Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        birthdayText = findViewById(R.id.txt_birthday);
        heightText = findViewById(R.id.txt_height);
        weightText = findViewById(R.id.txt_weight);

        kgRadio = findViewById(R.id.rb_kg);
        lbRadio = findViewById(R.id.rb_lb);
        kgRadio.setOnCheckedChangeListener(new ProfileFirstModeListener(this));
        lbRadio.setOnCheckedChangeListener(new ProfileSecondModeListener(this));

        // One listener instance serves both the height row and the weight row.
        ProfileButtonClickListener listener = new ProfileButtonClickListener(0, this);
        findViewById(R.id.row_height).setOnClickListener(listener);
        findViewById(R.id.row_weight).setOnClickListener(listener);

        SettingsClickListener settingsClickListener = new SettingsClickListener(0, this);
        findViewById(R.id.row_birthday).setOnClickListener(settingsClickListener);
        refreshDisplay();
    }

    /**
     * Each call reads every value fresh from AppPrefs, so it can run after any change without
     * keeping state of its own.
     */
    public void refreshDisplay() {
        final int unit = AppPrefs.getInstance().getUnitSystem();
        float totalValue = AppPrefs.getInstance().getWeight();
        float totalValue2 = AppPrefs.getInstance().getHeight();
        long bornDate = AppPrefs.getInstance().getBirthday();

        // Values are kept in kilograms and centimetres, and unit 1 converts them to pounds and
        // feet for display; any other unit takes the metric branch. Example: 70 kg becomes
        // 154.3234, shown as "154.32 LB", and 180 cm becomes 5.9055, shown as "5.91 FT".
        if (unit == 1) {
            lbRadio.setChecked(true);
            totalValue *= 2.20462f;
            totalValue2 /= 30.48f;
        } else {
            kgRadio.setChecked(true);
        }

        //Formatters:
        final DecimalFormat fmt1 = new DecimalFormat("#.##");
        // Whole-number format used for metric height: 175.6 cm shows as "176", and HALF_UP rounds
        // a .5 away from zero.
        final DecimalFormat fmt2 = new DecimalFormat("#");
        fmt1.setRoundingMode(RoundingMode.HALF_UP);
        fmt2.setRoundingMode(RoundingMode.HALF_UP);

        //Weight:
        weightText.setText(fmt1.format(totalValue) + (unit == 1 ? " LB" : " KG"));

        //Height:
        heightText.setText((unit == 0 ? fmt2.format(totalValue2) : fmt1.format(totalValue2)) +
                (unit == 1 ? " FT" : " CM"));

        //Birthday:
        @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The birthday is stored as a local day count: 10957 is 2000-01-01 in any time zone.
        Calendar calendar = DateTools.toCalendar(bornDate);
        // The date is printed as yyyy-MM-dd in the device's default time zone.
        birthdayText.setText(format.format(calendar.getTime()));
    }

    /**
     * code and data are ignored, so any change redraws all three fields.
     */
    @Override
    public void onDataChanged(int code, Object data) {
        refreshDisplay();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like Back, and every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}
