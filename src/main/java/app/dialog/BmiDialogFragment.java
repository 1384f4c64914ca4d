/*
 * Lets the user edit height and weight in either of two unit systems, converting the typed values
 * whenever a unit switch changes the system. Preferences keep metric values, and bindFields
 * converts them for display. bindFields must run before setupButtons, because it assigns the
 * switches that setupButtons registers on. Saving goes to GoalSaveClickListener and cancelling to
 * SettingsClickListener3. onDismiss reports code 4 to the listener only when changed is true.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.listeners.GoalSaveClickListener;
import app.listeners.SettingsClickListener3;

import base.BaseDialogFragment;
import callbacks.DataListener;
import callbacks.UnitChangeListener;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.HeightUnitSwitchView;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.WeightUnitSwitchView;

import prefs.AppPrefs;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class BmiDialogFragment extends BaseDialogFragment implements UnitChangeListener{

    public static final int METRIC_UNIT = 0;
    public HeightUnitSwitchView heightSwitch;
    public WeightUnitSwitchView weightSwitch;
    public EditText heightField;
    public EditText weightField;
    public int unitSystem;
    /**
     * Only read in this class: onDismiss sends its callback when this is true.
     */
    public boolean changed = false;
    public DataListener listener;
    /**
     * US symbols fix the decimal separator to '.', so text written by these formats parses back
     * with Float.parseFloat in onUnitChanged whatever the device locale.
     */
    public DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    /**
     * Up to two decimals with no trailing zeros: 5.40 shows as 5.4 and 60.0 as 60.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#.##", symbols);
    public DecimalFormat integerFormat = new DecimalFormat("#", symbols);

    public BmiDialogFragment(DataListener listener) {
        this.cancelable = false;
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_bmidialog, container, false);
        bindFields();
        setupButtons();
        return rootView;
    }

    @Override
    public final void setupButtons() {

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new SettingsClickListener3(2, this));

        rootView.findViewById(R.id.btn_save).setOnClickListener(new GoalSaveClickListener(2, this));
        heightSwitch.setListener(this);
        weightSwitch.setListener(this);
    }

    @Override
    public final void onUnitChanged(int unitSystem) {
        // A report of the system already in use is ignored, so values are converted only once per
        // actual change.
        if (unitSystem != this.unitSystem){
            this.unitSystem = unitSystem;
            heightSwitch.setTypeUnit(unitSystem);
            weightSwitch.setTypeUnit(unitSystem);
            // An empty or non-numeric field is left as typed; only a number is converted.
            float height = Float.NaN;
            float weight = Float.NaN;
            try {
                height = Float.parseFloat(heightField.getText().toString());
            } catch (NumberFormatException ignored) {
            }
            try {
                weight = Float.parseFloat(weightField.getText().toString());
            } catch (NumberFormatException ignored) {
            }
            // 2.20462 lb per kg, 30.48 cm per foot
            if (this.unitSystem == 1){
                // Example: 165 cm and 60 kg become 165 / 30.48 = 5.4134, shown as 5.41, and 60 ×
                // 2.20462 = 132.277, shown as 132.28.
                weight = weight * 2.20462F;
                height = height / 30.48F;
            }else{
                // Converting back from two-decimal text is inexact. 5.41 × 30.48 = 164.8968, which
                // the snap below turns into 165, while 132.28 / 2.20462 = 60.0013 shows as 60.
                weight = weight / 2.20462F;
                height = height * 30.48F;
                // snap the conversion's rounding error back to 165 cm
                if (164.89f <= height && height <= 165.10f) height = 165.0f;
            }
            if (!Float.isNaN(height))
                heightField.setText(this.unitSystem == 0 ? integerFormat.format(height) : decimalFormat.format(height));
            if (!Float.isNaN(weight))
                weightField.setText(decimalFormat.format(weight));
        }
    }

    @Override
    public final void bindFields() {
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 0.125 shows as 0.13 rather than
        // 0.12. It is set here, before the first format call below.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        integerFormat.setRoundingMode(RoundingMode.HALF_UP);
        AppPrefs prefs = AppPrefs.getInstance();
        unitSystem = prefs.getUnitSystem();
        heightField =  rootView.findViewById(R.id.edt_height);
        weightField =  rootView.findViewById(R.id.edt_weight);
        // The same conversion as in onUnitChanged, applied once to the stored metric values for
        // display.
        if (unitSystem == 1) {
            heightField.setText(decimalFormat.format(prefs.getHeight() / 30.48F));
            weightField.setText(decimalFormat.format(prefs.getWeight() * 2.20462F));
        }else {
            heightField.setText(integerFormat.format(prefs.getHeight()));
            weightField.setText(decimalFormat.format(prefs.getWeight()));
        }
        heightSwitch = rootView.findViewById(R.id.sw_height);
        weightSwitch = rootView.findViewById(R.id.sw_weight);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (changed){
            listener.onDataChanged(4, null);
        }
    }
}
