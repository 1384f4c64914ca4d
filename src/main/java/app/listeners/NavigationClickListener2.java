/*
 * Click listener that dispatches on kind. Kind 0 restarts a workout run from a ResultActivity,
 * kind 1 dismisses a QuitDialog, and any other kind asks the system to install TTS voice data from
 * a SettingsFragment.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.dialog.QuitDialog;
import app.ui.fragments.SettingsFragment;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ResultActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;

import java.util.ArrayList;

import model.Challenge;
import model.Note;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ResultActivity resultActivity = (ResultActivity) this.target;
                Intent intent = new Intent(resultActivity, RunActivity.class);
                // The section and workouts extras are copied from the intent that opened the
                // result screen, so that intent must carry a section.
                Note section = (Note) resultActivity.getIntent().getParcelableExtra("section");
                ArrayList workouts = resultActivity.getIntent().getParcelableArrayListExtra("workouts");
                intent.putExtra("section", section);
                intent.putExtra("workouts", workouts);
                // Only sections whose attachment type is 1 also forward the challenge extra;
                // RunCallback uses the same test to choose the challenge path.
                if (section.attachment.type == 1) {
                    intent.putExtra("challenge", (Challenge) resultActivity.getIntent().getParcelableExtra("challenge"));
                }
                resultActivity.startActivity(intent);
                // Finishing removes the result screen, so pressing back in the new run does not
                // return to it.
                resultActivity.finish();
                break;
            case 1:
                QuitDialog quitDialog = (QuitDialog) this.target;
                quitDialog.dismiss();
                break;
            default:
                SettingsFragment objSettingsFragment = (SettingsFragment) this.target;
                // Starting the install intent can throw if no activity handles it; the exception
                // is printed and the click does nothing more.
                try {
                    Intent installIntent = new Intent();
                    installIntent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                    objSettingsFragment.startActivity(installIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public NavigationClickListener2(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

}
