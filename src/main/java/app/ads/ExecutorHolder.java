/*
 * Groups an executor, a scheduled executor and a task source in one object. It also holds a
 * volatile enabled flag that starts true, so a change made on one thread is seen by others.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder {
    public final Executor executor;
    public volatile boolean enabled;
    public final ValueSource<AdTask> taskProvider;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorHolder(AdsExecutor executor, ScheduledExecutorService scheduledExecutor,
                   AdTaskSource taskProvider) {
        this.enabled = true;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.taskProvider = taskProvider;
    }

}
