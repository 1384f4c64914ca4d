/*
 * Keeps a WeeklyDaysDialog's day label and selected count in step with its number picker.
 */
package app.dialog;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

public final class DayPickerValueListener implements NumberPicker.OnValueChangeListener{

    public final WeeklyDaysDialog fragment;

    public DayPickerValueListener(WeeklyDaysDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        ((TextView) fragment.rootView.findViewById(R.id.txt_day))
                .setText(fragment.getResources().getString(newVal > 0 ? R.string.days : R.string.day));
        // The count is one more than the picker value. Value 0 gives 1 with the singular label,
        // and value 2 gives 3 with the plural.
        fragment.selectedDays = newVal + 1;
    }
}
