package app.ads;

import android.database.Cursor;

/**
 * Column lookup for the DAO queries.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column, also found when the cursor names it in backticks. */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
