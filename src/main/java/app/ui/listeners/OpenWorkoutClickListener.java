/*
 * Each click posts a MessageEvent with "open_workout" on the default EventBus for its subscribers.
 */
package app.ui.listeners;

import android.view.View;

import model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class OpenWorkoutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new MessageEvent("open_workout"));
    }
}
