/*
 * Listens for screen broadcasts and passes lock changes to the ScreenStateTracker instance taken
 * when the receiver is built.
 */
package app.ads;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateTracker stateMachine;

    public ScreenStateReceiver() {
        ScreenStateTracker tracker = ScreenStateTracker.INSTANCE;

        this.stateMachine = tracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent is ignored, and so are unknown actions, which fall through to the end.
        if (intent == null) {
            return;
        }
        // SCREEN_OFF calls setLocked with true, and USER_PRESENT calls it with false.
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            ScreenStateTracker.setLocked(this.stateMachine, true);
        } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            ScreenStateTracker.setLocked(this.stateMachine, false);
        } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
            // SCREEN_ON clears the lock only when the keyguard is not restricting input. If it is,
            // or no KeyguardManager is available, the state is left alone for a later USER_PRESENT
            // to clear.
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
            if (keyguardManager != null) {
                if (!keyguardManager.inKeyguardRestrictedInputMode()) {
                    ScreenStateTracker.setLocked(this.stateMachine, false);
                    return;
                }
                return;
            }
            return;
        }
        return;
    }
}
