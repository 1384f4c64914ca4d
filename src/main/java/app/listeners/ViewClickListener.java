/*
 * Click listener that dispatches on kind. Kind 0 shares from a ResultActivity, and kind 1 starts a
 * section lookup for a CheckDayView2. Kind 2 dismisses a QuitDialog and shows an interstitial for
 * the run's holder. Any other kind speaks a test phrase through a SettingsFragment.
 */
package app.listeners;

import android.view.View;

import ads.InterstitialManager;
import app.data.query.SectionUserRepository;
import app.database.ChallengeCallback;
import app.dialog.QuitDialog;
import app.ui.fragments.SettingsFragment;
import app.util.ShareHelper;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ResultActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView2;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ResultActivity resultActivity = (ResultActivity) this.target;
                ShareHelper.share(resultActivity);
                break;
            case 1:
                CheckDayView2 checkDayView2 = (CheckDayView2) this.target;
                // Ignore taps while a section lookup is already in progress
                if (checkDayView2.state != 0 && !checkDayView2.isChecked) {
                    // Set before the lookup so that further taps are ignored until isChecked is
                    // cleared again.
                    checkDayView2.isChecked = true;
                    SectionUserRepository.getInstance();
                    // The lookup uses the id of the section held in the view's data, and
                    // ChallengeCallback kind 1 receives the result.
                    String sectionId = checkDayView2.data.section.id;
                    SectionUserRepository.getSectionUser(sectionId).subscribe(new ChallengeCallback(1, checkDayView2));
                }
                break;
            case 2:
                QuitDialog quitDialog = (QuitDialog) this.target;
                // The dialog is dismissed first, whether or not a listener is set.
                quitDialog.dismiss();
                QuitDialog.Listener listener = quitDialog.listener;
                if (listener != null) {
                    // The listener is assumed to be a RunActivityHolder. Any other
                    // QuitDialog.Listener implementation throws here.
                    RunActivityHolder quitListener = (RunActivityHolder) listener;
                    // The interstitial is shown on the holder's activity, and RunFinishCallback
                    // receives the holder for the follow-up step.
                    InterstitialManager.getInstance().showThen(quitListener.activity, new RunFinishCallback(quitListener));
                }
                break;
            default:
                SettingsFragment objSettingsFragment = (SettingsFragment) this.target;
                // The phrase comes from the did_you_hear_the_test_voice string, resolved from the
                // fragment's current resources.
                objSettingsFragment.speakText(objSettingsFragment.getResources().getString(R.string.did_you_hear_the_test_voice));
                break;

        }
    }

    public ViewClickListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }


}
