/*
 * Turns the stored weight and height into a body mass index, a status text and a thumb position on
 * a horizontal scale, and shows the height in centimetres or feet. onCreateView caches the views
 * that updateBmi labels and moves, and fills the height text; both update methods reread AppPrefs
 * on each call.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.ui.listeners.ChoiceClickListener;
import base.BaseFragment;
import callbacks.DataListener;
import prefs.AppPrefs;

import java.util.Locale;

/**
 * Shows the BMI on a scale with a movable thumb, plus the stored height. Both are redrawn on every
 * onDataChanged.
 */
public class BmiFragment extends BaseFragment implements DataListener {
    public static final int DEFAULT_ID;
    /**
     * Length the clamped range is spread over; while it is 0 every BMI maps to offset 0.
     */
    public float maxOffset = 0.0f;
    public TextView statusView;
    public View thumbView;
    public TextView thumbValueView;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_bmi, container, false);
        this.rootView = view;
        this.statusView = (TextView) view.findViewById(R.id.txt_status);
        this.thumbView = this.rootView.findViewById(R.id.btn_thumb);
        this.thumbValueView = (TextView) this.rootView.findViewById(R.id.txt_thumb);
        View backGround = this.rootView.findViewById(R.id.img_thumb);
        backGround.getViewTreeObserver().addOnGlobalLayoutListener(new SettingsLayoutListener(this, backGround));
        updateHeightText();
        // One listener instance serves all three edit targets below.
        ChoiceClickListener choiceClickListener = new ChoiceClickListener(2, this);
        this.rootView.findViewById(R.id.btn_edit).setOnClickListener(choiceClickListener);
        this.rootView.findViewById(R.id.txt_height_value).setOnClickListener(choiceClickListener);
        this.rootView.findViewById(R.id.btn_edit_height).setOnClickListener(choiceClickListener);
        return this.rootView;
    }

    public final void updateBmi() {
        float height = AppPrefs.getInstance().getHeight();
        // Height is in centimetres, so height² / 10000 is square metres: 65 and 170 give 65 / 2.89
        // ≈ 22.5.
        float bmi = AppPrefs.getInstance().getWeight() / ((height * height) / 10000.0f);
        // Keep the value inside the range shown by the scale
        if (bmi < 13.5f) {
            bmi = 13.5f;
        } else if (bmi > 40.5f) {
            bmi = 40.5f;
        }
        // Bands are tested from low to high, so 22.5 gives normal_weight and exactly 25.0 gives
        // over_weight.
        String status = bmi < 18.5f ? getResources().getString(R.string.under_weight): bmi >= 18.5f && bmi < 25.0f ? getResources().getString(R.string.normal_weight): bmi >= 25.0f && bmi < 30.0f ? getResources().getString(R.string.over_weight): getResources().getString(R.string.obesity);
        this.statusView.setText(status);
        this.thumbValueView.setText(String.format(Locale.US, "%.01f", new Object[]{Float.valueOf(bmi)}));
        TextView bmiTxt = (TextView) this.rootView.findViewById(R.id.txt_bmi_value);
        bmiTxt.setText(String.format(Locale.US, "%.01f", new Object[]{Float.valueOf(bmi)}));
        // 27 is the width of 13.5–40.5, so 13.5 maps to 0, 40.5 to 1 and 22.5 to about 0.33.
        float currentSize = (bmi - 13.5f) / 27.0f;
        // Subtracting half the thumb width centres it on the value; before layout getWidth returns
        // 0, so no centring happens then.
        int currentValueSpot = ((int) (maxOffset * currentSize)) - (this.thumbView.getWidth() / 2);
        LinearLayout.LayoutParams thumbViewLayoutParams = (LinearLayout.LayoutParams) this.thumbView.getLayoutParams();
        thumbViewLayoutParams.setMargins(currentValueSpot, 0, 0, 0);
        this.thumbView.setLayoutParams(thumbViewLayoutParams);
        // The label is centred the same way, then shifted by padding_start, and placed with setX
        // rather than a margin.
        int currentTextValueSpot = ((int) (maxOffset * currentSize)) - (this.thumbValueView.getWidth() / 2)
                + getResources().getDimensionPixelSize(R.dimen.padding_start);
        this.thumbValueView.setX((float) currentTextValueSpot);
    }

    public final void updateHeightText() {
        float heightValue;
        float value = AppPrefs.getInstance().getHeight();
        String unit = "CM";
        if (AppPrefs.getInstance().getHeightUnit() == 1) {
            // Unit 1 means feet at 30.48 cm each, so 170 cm shows as "5.6 FT"; any other unit
            // keeps centimetres.
            heightValue = value / 30.48f;
            unit = "FT";
        } else {
            heightValue = value;
        }
        ((TextView) this.rootView.findViewById(R.id.txt_height_value))
                .setText(String.format(Locale.US, "%.01f %s", new Object[]{Float.valueOf(heightValue), unit}));
    }

    @Override
    public final void onDataChanged(int command, Object data) {
        // Both arguments are ignored.
        updateBmi();
        updateHeightText();
    }
}
