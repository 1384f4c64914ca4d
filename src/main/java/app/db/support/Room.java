package app.db.support;

import android.content.Context;

/**
 * Where a database builder starts.
 */
public final class Room {
    private Room() {
    }

    /** A builder for the database class kept in the named file. */
    public static <T extends Database> Database.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Database.Builder<>(context, klass, name);
    }
}
