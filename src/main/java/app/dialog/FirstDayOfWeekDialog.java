/*
 * Lets the user pick the first day of the week from Sunday, Monday and Saturday in a NumberPicker.
 * firstDay holds the day number (1, 2 or 7) and is turned into a picker index when the view is
 * built, while FirstDayPickerListener turns picker changes back into a day number. When the dialog
 * closes, the value goes to a DataListener host activity under key 1, but only if changed is true.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.ALRIVIK.Fitness_App_Pro.R;

import base.BaseDialogFragment;
import callbacks.DataListener;
import app.ui.listeners.MultiClickListener;

public final class FirstDayOfWeekDialog extends BaseDialogFragment {
    public boolean changed = false;
    /**
     * The order of this array defines the picker indices, and its length sets the picker maximum.
     */
    public String[] dayNames = new String[3];
    public int firstDay;

    public FirstDayOfWeekDialog(int firstDay) {
        this.firstDay = firstDay;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return rootView = inflater.inflate(R.layout.fragment_first_day_of_week_dialog, container, false);
    }

    @Override
    public final void onViewCreated() {
        int selectedIndex;
        dayNames[0] = getResources().getString(R.string.sunday);
        dayNames[1] = getResources().getString(R.string.monday);
        dayNames[2] = getResources().getString(R.string.saturday);

        NumberPicker numberPicker = rootView.findViewById(R.id.pk_number);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(dayNames.length - 1);
        numberPicker.setDisplayedValues(dayNames);
        // Wrapping is off, so the list stops at Sunday and Saturday instead of cycling.
        numberPicker.setWrapSelectorWheel(false);
        if (firstDay == 1) {
            selectedIndex = 0;
        } else {
            // Any firstDay other than 1 or 2, such as 7, selects index 2, which is Saturday.
            selectedIndex = firstDay == 2 ? 1 : 2;
        }
        numberPicker.setValue(selectedIndex);
        numberPicker.setOnValueChangedListener(new FirstDayPickerListener(this));
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new DialogClickListener(0, this));
        rootView.findViewById(R.id.btn_ok).setOnClickListener(new MultiClickListener(1, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        if (activity instanceof DataListener && changed) {
            ((DataListener) activity).onDataChanged(1, firstDay);
        }
    }
}
