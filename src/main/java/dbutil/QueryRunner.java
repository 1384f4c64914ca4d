package dbutil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.db.support.Database;
import sqlapi.BindableQuery;
import sqlite.SqliteDatabaseWrapper;

/**
 * Runs the DAOs' queries and the schema chores of the open callbacks.
 */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(Database database, BindableQuery query) {
        return database.query(query);
    }

    /** Drops the full-text-search sync triggers, before a migration rebuilds the tables. */
    public static void dropFtsSyncTriggers(SqliteDatabaseWrapper db) {
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null);
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.i("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
