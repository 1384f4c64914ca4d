/*
 * Receives typed events with nanosecond timestamps, plus progress updates.
 */
package app.ads;

public interface EventCallback {

    void onEvent(int eventType, long timestampNs, String description);

    void onProgress(int eventType, long currentTimeNs);
}
