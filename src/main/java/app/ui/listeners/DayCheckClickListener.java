/*
 * Checks off the day shown by a CheckDayView3 and passes its section user to
 * ActivityCallbackHandler.
 */
package app.ui.listeners;

import android.view.View;

import app.data.query.SectionUserRepository;
import app.listeners.ActivityCallbackHandler;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView3;

public final class DayCheckClickListener implements View.OnClickListener {
    public final CheckDayView3 dayView3;

    public DayCheckClickListener(CheckDayView3 checkDayView3) {
        this.dayView3 = checkDayView3;
    }

    @Override
    public final void onClick(View view) {
        CheckDayView3 checkDayView3 = this.dayView3;
        // Taps are ignored while state is 0 or once checked; setting isChecked first keeps a
        // second tap from loading twice.
        if (!(checkDayView3.state == 0 || checkDayView3.isChecked)) {
            checkDayView3.isChecked = true;
            SectionUserRepository.getInstance().getSectionUser(checkDayView3.data.section.id).subscribe(new ActivityCallbackHandler(checkDayView3));
        }
    }
}
