package app.listeners;

import app.dialog.EditWorkoutDialog2;
import io.reactivex.functions.Action;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.EditPlanActivity;

/**
 * Completion action for saves. Kind 0 returns from EditPlanActivity via onBackPressed, and any
 * other kind calls dismiss() on an EditWorkoutDialog2.
 */
public final class ActionRunnable implements Action {
    public final int kind;

    public final Object target;


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EditPlanActivity objEditPlanActivity = (EditPlanActivity) this.target;
                objEditPlanActivity.onBackPressed();
                break;
            default:
                EditWorkoutDialog2 objEditWorkoutDialog2 = (EditWorkoutDialog2) this.target;
                objEditWorkoutDialog2.dismiss();
                break;
        }
    }


    public ActionRunnable(int i10, Object any) {
        super();
        this.kind = i10;
        this.target = any;
    }

}
