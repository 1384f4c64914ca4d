package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.dialog.SoundOptionsDialogFragment;

import app.ui.fragments.ClearChallengeListener;
import app.ui.fragments.DismissListener;
import app.ui.fragments.SettingsFragment;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.VideoWorkoutActivity;

/**
 * The target depends on type. Type 0 toggles video exactly as ActionClickListener2 type 0 does.
 * Type 1 calls Y(false) on a SoundOptionsDialogFragment. Any other value opens the
 * restart-progress confirmation from a SettingsFragment.
 */
public final class DialogClickListener implements View.OnClickListener
{
    public final Object target;
    public final int type;

    public DialogClickListener(int type, Object a)
    {
        this.type = type;
        this.target = a;
    }

    @Override
    public final void onClick(View arg)
    {
        switch(this.type)
        {
            case 0:
            {
                VideoWorkoutActivity activity = (VideoWorkoutActivity) this.target;
                activity.videoVisible ^= true;
                activity.updateVideoState();
                break;
            }
            case 1:
                ((SoundOptionsDialogFragment) this.target).Y(false);
                break;
            default:
            {
                SettingsFragment fragment = (SettingsFragment) this.target;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.m());
                String title = fragment.r().getString(R.string.title_restart_progress_dialog);
                AlertController.b_2 params = builder.a;
                params.d = title;
                // "Yes" runs ClearChallengeListener and "no" runs DismissListener.
                ClearChallengeListener yesListener = new ClearChallengeListener();
                params.g = params.a.getText(R.string.yes);
                // buttonParams is the same object as builder.a, so every assignment here lands on
                // one parameter set.
                AlertController.b_2 buttonParams = builder.a;
                buttonParams.h = yesListener;
                DismissListener noListener = new DismissListener();
                buttonParams.i = buttonParams.a.getText(R.string.no);
                builder.a.j = noListener;
                builder.a().show();
            }
        }
    }
}
