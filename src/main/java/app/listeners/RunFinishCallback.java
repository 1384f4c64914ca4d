/*
 * Interstitial listener that finishes the run activity, reached through its holder, once the ad
 * flow reports it has finished.
 */
package app.listeners;

import ads.InterstitialManager;

public final class RunFinishCallback implements InterstitialManager.Listener {
    public final RunActivityHolder holder;

    public RunFinishCallback(RunActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFinished() {
        holder.activity.finish();
    }
}
