// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package eventstore;

/** The event store: functions over its cursors. */
public final class EventStore {
    public interface CursorReader {
        Object apply(Object cursor) throws Exception;
    }
}
