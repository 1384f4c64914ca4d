// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import java.util.concurrent.ConcurrentLinkedQueue;

/** A queue of pending callbacks. */
public class CallbackQueue extends ConcurrentLinkedQueue<Runnable> {
}
