/*
 * Callback whose target type depends on its role. As a Consumer it sets an emitted Float on a
 * WeightEntryDialog. As an InterstitialManager listener it opens HistoryActivity and finishes a
 * ResultActivity, which is the target AlarmClickListener passes for that role.
 */
package app.listeners;

import android.content.Intent;

import ads.InterstitialManager;
import app.dialog.WeightEntryDialog;
import io.reactivex.functions.Consumer;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.HistoryActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ResultActivity;

public final class ResultCallbacks implements InterstitialManager.Listener, Consumer {
    public final Object target;


    @Override
    public final void accept(Object value) {
        WeightEntryDialog weightEntryDialog = (WeightEntryDialog) this.target;
        weightEntryDialog.setWeightValue((Float) value);
    }

    @Override
    public final void onFinished() {
        ResultActivity objResultActivity = (ResultActivity) this.target;
        objResultActivity.startActivity(new Intent(objResultActivity, HistoryActivity.class));
        objResultActivity.finish();
    }

    public ResultCallbacks(Object target) {
        this.target = target;
    }

}
