/*
 * Dispatches a click to one of three actions chosen by the type set at construction, casting the
 * stored target only when the click arrives.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.SoundOptionsDialogFragment;

import app.ui.fragments.ClearChallengeListener;
import app.ui.fragments.DismissListener;
import app.ui.fragments.SettingsFragment;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.VideoWorkoutActivity;

/**
 * The target depends on type. Type 0 toggles video exactly as ActionClickListener2 type 0 does.
 * Type 1 calls dismiss() on a SoundOptionsDialogFragment. Any other value opens the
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
        // A target whose class does not match the type passes the constructor and fails with
        // ClassCastException on the first click.
        switch(this.type)
        {
            case 0:
            {
                VideoWorkoutActivity activity = (VideoWorkoutActivity) this.target;
                // XOR with true flips the flag, and updateViewState then redraws the screen from
                // the new value.
                activity.showVideo ^= true;
                activity.updateViewState();
                break;
            }
            case 1:
                ((SoundOptionsDialogFragment) this.target).dismiss();
                break;
            default:
            {
                SettingsFragment fragment = (SettingsFragment) this.target;
                // The builder uses the fragment's context and resources, so the fragment must be
                // attached when the click happens, or getResources throws IllegalStateException.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                String title = fragment.getResources().getString(R.string.title_restart_progress_dialog);
                builder.setTitle(title);
                // Yes is bound to a ClearChallengeListener and No to a DismissListener, each made
                // new for every click, so nothing is shared between dialogs.
                ClearChallengeListener yesListener = new ClearChallengeListener();
                builder.setPositiveButton(R.string.yes, yesListener);
                DismissListener noListener = new DismissListener();
                builder.setNegativeButton(R.string.no, noListener);
                builder.create().show();
            }
        }
    }
}
