/*
 * Handles two clicks by type code: 0 checks off a day on a CheckDayView7 and hands its section
 * user to ListUpdater with code 1, and any other value opens the sound options dialog over a
 * TimerFragment. target must be of the class the type casts to.
 */
package app.ui.listeners;

import android.view.View;


import app.data.query.SectionUserRepository;
import app.dialog.SoundOptionsDialogFragment;
import app.listeners.ListUpdater;
import app.ui.fragments.TimerFragment;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView7;
import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FragmentClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CheckDayView7 checkDayView7 = (CheckDayView7) target;
                // Skipped when state is 0 or the day is already checked; isChecked is set before
                // the load, so repeat taps do nothing.
                if (!(checkDayView7.state == 0 || checkDayView7.isChecked)) {
                    checkDayView7.isChecked = true;
                    SectionUserRepository.getInstance().getSectionUser(checkDayView7.data.section.id).subscribe(new ListUpdater(1, checkDayView7));
                    return;
                }
                return;
            default:
                Fragment fragment = ((TimerFragment) target);
                // The child fragment manager ties the dialog to the timer fragment rather than its
                // activity.
                new SoundOptionsDialogFragment().showDialog(fragment.getChildFragmentManager());
                return;
        }
    }
}
