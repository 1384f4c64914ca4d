/*
 * Three unrelated callbacks share one target. accept with kind 0 gives a ChallengeActivity its
 * week-one days, and with any other kind asks a SettingsFragment's user about the test voice.
 * apply reports cursor rows through a w5.v_2, and onChanged counts a watch on a RunActivity and
 * opens the video screen for the workout at its current position.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.VideoWorkoutActivity;

import java.util.List;

import app.ui.fragments.SettingsFragment;
import app.ui.fragments.DismissClickListener;
import app.ui.fragments.TtsDialogClickListener;
import io.reactivex.functions.Consumer;

public final class ListCallbackHandler implements Consumer, androidx.lifecycle.Observer, w5.v_2.a_2 {

    public final int kind;

    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ChallengeActivity challengeActivity = (ChallengeActivity) target;
                List list = (List) obj;
                challengeActivity.weekOne.setDays(list);
                return;
            default:
                // Any other kind asks whether the test voice was heard. "No" goes to
                // TtsDialogClickListener, which holds the fragment. "Yes" goes to DismissClickListener.
                SettingsFragment settingsFragment = (SettingsFragment) target;
                final int INITIAL_STATE = SettingsFragment.INITIAL_STATE;
                // The fragment must be attached, since both its context and its resources are read
                // here.
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.getContext());
                String string = settingsFragment.getResources().getString(R.string.did_you_hear_the_test_voice);
                builder.setMessage(string);
                String string2 = settingsFragment.getResources().getString(R.string.no);
                TtsDialogClickListener ttsError = new TtsDialogClickListener(settingsFragment);
                builder.setNegativeButton(string2, ttsError);
                String string3 = settingsFragment.getResources().getString(R.string.yes);
                DismissClickListener ttsConfirm = new DismissClickListener();
                builder.setPositiveButton(string3, ttsConfirm);
                builder.create().show();
                return;
        }
    }

    // marks each counted event as dropped for being too old
    @Override
    public final Object apply(Object obj) {
        w5.v_2 eventStore = (w5.v_2) target;
        Cursor cursor = (Cursor) obj;
        m5.b_2 encoding = w5.v_2.r;
        eventStore.getClass();
        // Column 0 is passed as the count and column 1 as the string, one j call per row. The
        // cursor is read from its current position, is not closed here, and null is returned.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.j(count, s5.c_2.a_2.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        RunActivity runActivity = (RunActivity) target;
        // The prefix ++ stores the new value back into currentIndex before it is posted, so
        // currentIndex and watchCount end up equal: 2 becomes 3 in both.
        runActivity.viewModel.watchCount.setValue(++runActivity.currentIndex);
        Intent intent = new Intent(runActivity, VideoWorkoutActivity.class);
        // The current pager position indexes workouts, so it must be within the list's range.
        intent.putExtra("data", runActivity.workouts.get(runActivity.viewModel.currentPosition.getValue().intValue()));
        runActivity.startActivity(intent);
    }

    public ListCallbackHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
