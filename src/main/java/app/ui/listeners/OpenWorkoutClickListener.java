package app.ui.listeners;

import android.view.View;

import model.MessageEvent;

import gb.b_2;

/**
 * This listener holds no state; each click posts a MessageEvent tagged "open_workout".
 */
public final class OpenWorkoutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        b_2.b().e(new MessageEvent("open_workout"));
    }
}
