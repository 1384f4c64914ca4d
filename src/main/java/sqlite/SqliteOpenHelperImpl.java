/*
 * Builds a framework SQLiteOpenHelper whose create, upgrade, downgrade and open hooks each forward
 * to the given callback, using the callback's version. Every hook and getDatabase go through wrap,
 * which reuses one wrapper while the same SQLiteDatabase object stays open.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.support.RoomOpenHelper;

/**
 * Opens the database file and hands its create, upgrade and open steps to the room open helper.
 */
public final class SqliteOpenHelperImpl {
    private final SQLiteOpenHelper helper;
    private SqliteDatabaseWrapper wrapper;

    public SqliteOpenHelperImpl(Context context, String name, final RoomOpenHelper callback) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Downgrades take the callback's upgrade path, with oldVersion greater than
                // newVersion.
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    /**
     * Synchronized so that concurrent callers do not race on the cached field.
     */
    private synchronized SqliteDatabaseWrapper wrap(SQLiteDatabase db) {
        // A new wrapper is made when the helper hands out a different database object, for example
        // after close and reopen.
        if (wrapper == null || wrapper.database != db) {
            wrapper = new SqliteDatabaseWrapper(db);
        }
        return wrapper;
    }

    public SqliteDatabaseWrapper getDatabase() {
        // The first call opens the file, which runs the create or upgrade hook and then the open
        // hook before returning.
        return wrap(helper.getWritableDatabase());
    }

    public void close() {
        helper.close();
    }
}
