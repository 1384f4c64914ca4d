/*
 * Consumer that replaces an EditPlanActivity's planWorkouts with each emitted list, in place, and
 * then notifies the activity's adapter of the change. The list that SettingsClickListener2 later
 * saves is this same one.
 */
package app.listeners;

import io.reactivex.functions.Consumer;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.EditPlanActivity;

import java.util.List;

public final class PlanListUpdater implements Consumer {
    public final EditPlanActivity activity;

     @Override
    public final void accept( Object obj) {
        EditPlanActivity objEditPlanActivity = this.activity;
        List list = (List) obj;
        objEditPlanActivity.planWorkouts.clear();
        objEditPlanActivity.planWorkouts.addAll(list);
        objEditPlanActivity.adapter.notifyDataSetChanged();
    }

    public PlanListUpdater(EditPlanActivity editPlanActivity) {
        super();
        this.activity = editPlanActivity;
    }


}
