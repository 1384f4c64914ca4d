package model;

/**
 * An EventBus message between screens, such as "open_workout" or "stop_audio".
 */
public class MessageEvent {
    public final String action;

    public MessageEvent(String action) {
        this.action = action;
    }
}
