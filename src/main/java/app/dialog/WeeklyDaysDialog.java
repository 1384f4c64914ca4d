/*
 * Asks how many days per week to use, from 1 to 7, with a NumberPicker whose index is selectedDays
 * minus one. DayPickerValueListener handles picker changes, while cancel and OK go to
 * NavigationClickListener mode 1 and FeedbackClickListener mode 0. On dismissal, the count goes to
 * a DataListener host activity under key 2, but only when changed is true.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ALRIVIK.Fitness_App_Pro.R;

import base.BaseDialogFragment;
import callbacks.DataListener;

public final class WeeklyDaysDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public int selectedDays;
    public String[] dayLabels = new String[]{"1", "2", "3", "4", "5", "6", "7"};
    public boolean changed = false;

    public WeeklyDaysDialog(int selectedDays) {
        this.selectedDays = selectedDays;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return rootView = inflater.inflate(R.layout.fragment_weekly_dialog, container, false);
    }

    @Override
    public final void onViewCreated() {
        TextView textView;
        // This method picks the singular or plural label once, from the starting value.
        if (selectedDays > 1) {
            textView =  rootView.findViewById(R.id.txt_day);
            textView.setText(getResources().getString(R.string.days));
        } else {
            textView =  rootView.findViewById(R.id.txt_day);
            textView.setText(getResources().getString(R.string.day));
        }

        NumberPicker numberPicker = rootView.findViewById(R.id.pk_number);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(dayLabels.length - 1);
        numberPicker.setDisplayedValues(dayLabels);
        numberPicker.setWrapSelectorWheel(false);
        // Maps the stored count to an index, so 3 selects index 2, labelled "3". selectedDays
        // should be from 1 to 7 to match the seven labels.
        numberPicker.setValue(selectedDays - 1);
        numberPicker.setOnValueChangedListener(new DayPickerValueListener(this));

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new NavigationClickListener(1, this));
        rootView.findViewById(R.id.btn_ok).setOnClickListener(new FeedbackClickListener(0, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Report the chosen number of days to the host activity
        if (activity instanceof DataListener && changed) {
            ((DataListener) activity).onDataChanged(2, selectedDays);
        }
    }
}
