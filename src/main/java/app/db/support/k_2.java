package app.db.support;

import android.content.Context;

/**
 * Where a database builder starts.
 */
public final class k_2 {
    private k_2() {
    }

    /** A builder for the database class kept in the named file. */
    public static <T extends Database> Database.a_2<T> a(Context context, Class<T> klass, String name) {
        return new Database.a_2<>(context, klass, name);
    }
}
