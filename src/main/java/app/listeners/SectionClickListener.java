/*
 * Chooses one of four click actions by type code: opening the plan editor from a section's detail
 * screen, closing the rest dialog, firing the timer fragment's next-event signal, and opening the
 * weight entry dialog inside the weight chart fragment.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.EditPlanActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;

import app.dialog.RestSetDialogFragment;
import app.dialog.WeightEntryDialog;
import app.ui.fragments.TimerFragment;
import app.ui.fragments.WeightChartFragment;

public final class SectionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SectionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SectionDetailActivity detailActivity = (SectionDetailActivity) target;
                int detailState = SectionDetailActivity.DEFAULT_STATE;
                detailActivity.getClass();
                Intent intent = new Intent(detailActivity, EditPlanActivity.class);
                // The editor receives the section under the key data. The detail activity is not
                // finished, so going back returns to it.
                intent.putExtra("data", detailActivity.sectionItem);
                detailActivity.startActivity(intent);
                break;
            case 1:
                RestSetDialogFragment restDialog = (RestSetDialogFragment) target;
                int restDefault = RestSetDialogFragment.DEFAULT_ZERO;
                restDialog.dismiss();
                break;
            case 2:
                TimerFragment exerciseFragment = (TimerFragment) target;
                exerciseFragment.viewModel.nextEvent.setValue(null);
                break;
            default:
                WeightChartFragment chartFragment = (WeightChartFragment) target;
                int unitKg = WeightChartFragment.UNIT_KG;
                chartFragment.getClass();
                // The dialog is shown through the child fragment manager, so it belongs to the
                // chart fragment, which is also passed to its constructor.
                new WeightEntryDialog(chartFragment).showDialog(chartFragment.getChildFragmentManager());
        }
    }
}
