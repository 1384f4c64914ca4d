/*
 * For day views, the guard on state and isChecked lets a tap start at most one section user load,
 * and the result goes to SectionLoader with code 1. The dialog case only raises changed and
 * dismisses; what changed triggers is left to whoever reads it after dismiss. The store search
 * catches any exception from startActivity, so a device with no app for the link only prints the
 * error.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


import app.data.query.SectionUserRepository;
import app.database.SectionLoader;
import app.dialog.FirstDayOfWeekDialog;
import app.ui.fragments.SettingsFragment;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView;
import androidx.fragment.app.Fragment;

/**
 * Type 0 checks off a day, and 1 marks the first-day-of-week dialog changed before dismiss(). Other
 * values open a store search for text-to-speech apps. target must match the cast.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CheckDayView checkDayView = (CheckDayView) this.target;
                // State 0 or an already checked day ignores the tap; isChecked is set before the
                // query so a second tap cannot load again.
                if (!(checkDayView.state == 0 || checkDayView.isChecked)) {
                    checkDayView.isChecked = true;
                    SectionUserRepository.getInstance().getSectionUser(checkDayView.data.section.id).subscribe(new SectionLoader(1, checkDayView));
                    return;
                }
                return;
            case 1:
                FirstDayOfWeekDialog firstDayOfWeekDialog2 = (FirstDayOfWeekDialog) this.target;
                // changed must be set before dismiss() so it is already true when the dialog
                // closes.
                firstDayOfWeekDialog2.changed = true;
                firstDayOfWeekDialog2.dismiss();
                return;
            default:
                Fragment n = ((SettingsFragment) this.target);
                try {
                    // ActivityNotFoundException is thrown when no app can handle the VIEW intent;
                    // the catch below stops it from crashing the settings screen.
                    n.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=text%20to%20speech&c=apps")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
