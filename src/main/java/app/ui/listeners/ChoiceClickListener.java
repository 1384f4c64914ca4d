/*
 * Handles three clicks by type code: 0 checks off a day on a CheckDayView5, 1 raises the counter
 * in EditWorkoutDialog2, and any other value opens BmiDialogFragment bound to the BmiFragment.
 * target must be of the class the type casts to.
 */
package app.ui.listeners;

import android.view.View;

import app.data.query.SectionUserRepository;
import app.dialog.BmiDialogFragment;
import app.dialog.EditWorkoutDialog2;
import app.listeners.DataMapHandler;
import app.ui.fragments.BmiFragment;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView5;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ChoiceClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CheckDayView5 checkDayView5 = (CheckDayView5) target;
                // A state of 0 or an already checked day ignores the tap; isChecked is set before
                // the query, so repeated taps while the section user loads start no second query.
                if (!(checkDayView5.state == 0 || checkDayView5.isChecked)) {
                    checkDayView5.isChecked = true;
                    // The loaded section user goes to DataMapHandler with code 1.
                    SectionUserRepository.getInstance().getSectionUser(checkDayView5.data.section.id).subscribe(new DataMapHandler(1, checkDayView5));
                    return;
                }
                return;
            case 1:
                EditWorkoutDialog2 editWorkoutDialog22 = (EditWorkoutDialog2) target;
                editWorkoutDialog22.increaseCounter();
                return;
            default:
                BmiFragment bmiFragment2 = (BmiFragment) target;
                new BmiDialogFragment(bmiFragment2).showDialog(bmiFragment2.getChildFragmentManager());
                return;
        }
    }
}
