/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped executor. Each command is
 * wrapped so that finishing it, whether normally or by throwing, starts the next queued one.
 * active holds the running wrapper and is null when idle.
 */
package app.db.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public final synchronized void scheduleNext() {
        Runnable poll = this.tasks.poll();
        this.active = poll;
        if (poll != null) {
            this.executor.execute(poll);
        }
    }

    @Override
    public final synchronized void execute(final Runnable command) {
        this.tasks.offer(new Runnable() {
            @Override
            public final void run() {
                try {
                    command.run();
                } finally {
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        // New work is started here only when the executor is idle; otherwise the running task's
        // finally block picks it up.
        if (this.active == null) {
            scheduleNext();
        }
    }
}
