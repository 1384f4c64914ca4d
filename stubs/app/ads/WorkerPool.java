// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A pool of worker threads. */
public class WorkerPool {
    public final ExecutorService executor;

    public WorkerPool(int threads) {
        this.executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "ads-worker");
            thread.setDaemon(true);
            return thread;
        });
    }
}
