package app.touch;

/** The screen that starts a row's drag when its handle is touched. */
public interface DragHandler {
}
