package callbacks;

/**
 * Told by dialogs and fragments that a value was picked or saved. Codes: -1 birthday, 1 first day
 * of the week, 2 days a week, 3 weight, 4 BMI, 5 edited entry, 6 rest, 7 countdown.
 */
public interface DataListener {
    void onDataChanged(int code, Object data);
}
