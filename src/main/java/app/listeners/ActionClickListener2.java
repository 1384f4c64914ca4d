/*
 * Handles a click according to the type fixed at construction, casting the stored target only when
 * the click arrives. Type 0 flips the video flag of a VideoWorkoutActivity and refreshes it, type
 * 1 increments an EditWorkoutDialog, and any other value opens a language picker from a
 * SettingsFragment.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.EditWorkoutDialog;

import app.ui.fragments.LanguageClickListener;
import app.ui.fragments.SettingsFragment;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.VideoWorkoutActivity;

public final class ActionClickListener2 implements View.OnClickListener
{
    public final Object target;
    public final int type;

    public ActionClickListener2(int type, Object a)
    {
        this.type = type;
        this.target = a;
    }

    @Override
    public final void onClick(View arg)
    {
        // A target of the wrong class for its type is not caught by the constructor; it throws
        // ClassCastException on the first click.
        switch(this.type)
        {
            case 0:
            {
                VideoWorkoutActivity activity = (VideoWorkoutActivity) this.target;
                // XOR with true toggles the flag, and updateViewState then redraws from the new
                // value.
                activity.showVideo ^= true;
                activity.updateViewState();
                break;
            }
            case 1:
                ((EditWorkoutDialog) this.target).increment();
                break;
            default:
            {
                SettingsFragment fragment = (SettingsFragment) this.target;
                String[] languageNames = fragment.getResources().getStringArray(R.array.language_display);
                String[] languageValues = fragment.getResources().getStringArray(R.array.language_value);
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                String title = fragment.getResources().getString(R.string.title_languages_dialog);
                builder.setTitle(title);
                // The dialog lists languageNames, but the listener is built with languageValues,
                // so the two resource arrays should keep the same order.
                LanguageClickListener listener = new LanguageClickListener(fragment, languageValues);
                builder.setItems(languageNames, listener);
                builder.create().show();
            }
        }
    }
}
