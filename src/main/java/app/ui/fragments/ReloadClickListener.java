/*
 * Click handler that calls reload on the TimerFragment it was built with; it keeps no other state.
 */
package app.ui.fragments;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    
    public final TimerFragment fragment;
    
    public ReloadClickListener(TimerFragment fragment) {
        this.fragment = fragment;
    }
    @Override public final void onClick(View v) {
        TimerFragment fragment = this.fragment;

        fragment.reload();
    }
}
