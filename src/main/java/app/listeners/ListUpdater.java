/*
 * Consumer that dispatches on kind. Kind 0 replaces an EditPlanActivity's allWorkouts with the
 * emitted list. Kind 1 opens SectionDetailActivity for a CheckDayView7, passing the emitted Note
 * and the view's challenge data. Any other kind shows the emitted integer divided by 60 in a
 * WeeklyReportFragment's timer text.
 */
package app.listeners;

import android.content.Intent;
import android.widget.TextView;

import app.ui.fragments.WeeklyReportFragment;
import io.reactivex.functions.Consumer;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.EditPlanActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView7;

import java.util.List;

import model.Note;

public final class ListUpdater implements Consumer {
    public final int kind;
    public final Object target;


    @Override
    public final void accept( Object obj) {
        switch (kind) {
            case 0:
                EditPlanActivity objEditPlanActivity = (EditPlanActivity) this.target;
                List list = (List) obj;
                // Clearing and refilling keeps the same list instance, so anything holding that
                // list sees the new contents; no adapter refresh is triggered here.
                objEditPlanActivity.allWorkouts.clear();
                objEditPlanActivity.allWorkouts.addAll(list);
                break;
            case 1:
                CheckDayView7 checkDayView7 = (CheckDayView7) this.target;
                Intent intent = new Intent(checkDayView7.getContext(), SectionDetailActivity.class);
                intent.putExtra("data", (Note) obj);
                intent.putExtra("challenge", checkDayView7.data);
                checkDayView7.getContext().startActivity(intent);
                checkDayView7.isChecked = false;
                break;
            default:
                WeeklyReportFragment weeklyReportFragment = (WeeklyReportFragment) this.target;
                // Integer division truncates, so 150 shows as 2 and 59 shows as 0.
                int minutes = ((Integer) obj).intValue() / 60;
                ((TextView) weeklyReportFragment.rootView.findViewById(R.id.txt_sum_timer)).setText("" + minutes);
                break;
        }

    }

    public ListUpdater(int i10, Object obj) {
        kind = i10;
        target = obj;
    }

}
