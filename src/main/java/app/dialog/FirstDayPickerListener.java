/*
 * Turns the picker's new index into a day number on the owning dialog, reversing the index choice
 * in FirstDayOfWeekDialog. An index outside 0 to 2 leaves firstDay as it was, and changed is not
 * touched.
 */
package app.dialog;

import android.widget.NumberPicker;

public final class FirstDayPickerListener implements NumberPicker.OnValueChangeListener {
    public final FirstDayOfWeekDialog owner;

    public FirstDayPickerListener(FirstDayOfWeekDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // Picker index to first day: Sunday = 1, Monday = 2, Saturday = 7
        if (i2 == 0) {
            owner.firstDay = 1;
        } else if (i2 == 1) {
            owner.firstDay = 2;
        } else if (i2 == 2) {
            owner.firstDay = 7;
        }
    }
}
