/*
 * Checks off the day shown by a CheckDayView6 and passes its section user to ActivityCallback with
 * code 2.
 */
package app.ui.listeners;

import android.view.View;

import app.data.query.SectionUserRepository;
import app.listeners.ActivityCallback;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView6;

public final class DayCheckViewClickListener implements View.OnClickListener {
    public final CheckDayView6 dayView;

    public DayCheckViewClickListener(CheckDayView6 checkDayView3) {
        this.dayView = checkDayView3;
    }

    @Override
    public final void onClick(View view) {
        CheckDayView6 checkDayView3 = this.dayView;
        // State 0 or an already checked day makes the tap a no-op; the flag is set before loading
        // so only one query starts.
        if (!(checkDayView3.state == 0 || checkDayView3.isChecked)) {
            checkDayView3.isChecked = true;
            SectionUserRepository.getInstance().getSectionUser(checkDayView3.data.section.id).subscribe(new ActivityCallback(2, checkDayView3));
        }
    }
}
