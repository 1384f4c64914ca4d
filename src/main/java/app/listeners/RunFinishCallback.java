package app.listeners;

import helper.TransitionHelper;

/**
 * When the transition ends, finishes the RunActivity held by `holder`.
 */
public final class RunFinishCallback implements TransitionHelper.Callback {
    public final RunActivityHolder holder;

    public RunFinishCallback(RunActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFinished() {
        holder.activity.finish();
    }
}
