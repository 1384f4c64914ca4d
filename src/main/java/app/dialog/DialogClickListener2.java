/*
 * Routes a click to one of two fragments by an action code fixed at construction: 0 lowers the
 * counter of an EditWorkoutDialog2, and any other value opens the video of a TimerFragment.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.fragments.TimerFragment;

public final class DialogClickListener2 implements android.view.View.OnClickListener {
    public final int action;
    public final Fragment host;

    @Override
    public final void onClick(View view) {
        // The host is cast to the type the action expects, so a host of any other type throws
        // ClassCastException on click.
        switch (this.action) {
            case 0:
                ((EditWorkoutDialog2) this.host).reduceCounter();
                return;
            default:
                ((TimerFragment) this.host).openVideo();
                return;
        }
    }
    public DialogClickListener2(int action, Fragment host) {
        this.action = action;
        this.host = host;
    }
}
