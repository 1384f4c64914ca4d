/*
 * Sends change notices for the database's tables. internalInit adds a temporary log table with one
 * row per tracked table, plus INSERT, UPDATE and DELETE triggers that set that row's invalidated
 * flag. Database.beginTransaction calls syncTriggers first. Once the outermost transaction ends,
 * Database.endTransaction calls refreshVersionsAsync. That refresh reads and clears the flags in
 * one transaction on the query executor, then gives each registered observer only those of its
 * tables that were flagged.
 */
package app.db.support;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import sqlite.SqliteDatabaseWrapper;
import tracking.InvalidationObserver;

/**
 * Tells observers which of their tables changed. Triggers on each table mark a row of a temporary
 * log table; after each write transaction the marked tables are read, cleared and reported.
 */
public class InvalidationTracker {
    private static final String LOG_TABLE = "room_table_modification_log";

    private final Database database;
    private final String[] tableNames;
    /**
     * Maps each lower-cased table name to its index in tableNames. That index is the table's
     * table_id in the log table and is written into its trigger bodies.
     */
    private final Map<String, Integer> tableIds = new HashMap<>();
    private final CopyOnWriteArrayList<InvalidationObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * The connection on which the log table and triggers were last made. For the same connection,
     * internalInit returns at once, so the syncTriggers call before each transaction costs only a
     * comparison.
     */
    private volatile SqliteDatabaseWrapper initializedDb;

    public InvalidationTracker(Database database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            // Keys are lower-cased with Locale.US, so lookups in addObserver and refreshVersions
            // ignore case: "Reminder" and "reminder" map to the same index. With duplicate names,
            // the later index wins.
            tableIds.put(tableNames[i].toLowerCase(Locale.US), i);
        }
    }

    /** Creates the log table and the triggers on a newly opened database. */
    public synchronized void internalInit(SqliteDatabaseWrapper db) {
        if (initializedDb == db) {
            return;
        }
        db.i("CREATE TEMP TABLE IF NOT EXISTS " + LOG_TABLE
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            // INSERT OR IGNORE keeps an existing row and its flag, while a missing row starts with
            // the flag at 0.
            db.database.execSQL("INSERT OR IGNORE INTO " + LOG_TABLE + " VALUES(?, 0)", new Object[]{id});
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                // Because of invalidated = 0 in the trigger's WHERE clause, only the first write
                // to a table before the next refresh updates its log row; later writes match no
                // row.
                db.i("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id]
                        + "_" + operation + "` AFTER " + operation + " ON `" + tableNames[id] + "` BEGIN UPDATE "
                        + LOG_TABLE + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
        // Set last, so if trigger creation throws, the next call tries the whole setup again.
        initializedDb = db;
    }

    /** Makes sure the triggers exist before a write transaction. */
    public void syncTriggers(SqliteDatabaseWrapper db) {
        internalInit(db);
    }

    public void addObserver(InvalidationObserver observer) {
        for (String table : observer.tables) {
            if (!tableIds.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        // All names are checked before anything is registered, so one unknown name throws and
        // leaves the observer out. addIfAbsent keeps one registration per observer.
        observers.addIfAbsent(observer);
    }

    public void removeObserver(InvalidationObserver observer) {
        observers.remove(observer);
    }

    /** Reads and clears the marked tables on the query executor, then tells the observers. */
    public void refreshVersionsAsync() {
        database.queryExecutor.execute(this::refreshVersions);
    }

    private void refreshVersions() {
        Set<Integer> invalidated = new HashSet<>();
        try {
            SqliteDatabaseWrapper db = database.openHelper.getDatabase();
            internalInit(db);
            // Reading and clearing share one transaction, so the flags cleared are the ones just
            // read.
            db.beginTransaction();
            try {
                Cursor cursor = db.database.rawQuery("SELECT table_id FROM " + LOG_TABLE + " WHERE invalidated = 1", null);
                try {
                    while (cursor.moveToNext()) {
                        invalidated.add(cursor.getInt(0));
                    }
                } finally {
                    cursor.close();
                }
                // The clearing UPDATE runs only when at least one flag was read.
                if (!invalidated.isEmpty()) {
                    db.i("UPDATE " + LOG_TABLE + " SET invalidated = 0 WHERE invalidated = 1");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (IllegalStateException e) {
            // The database was closed meanwhile: nothing to report.
            return;
        }
        // With no flagged table, no observer is called.
        if (invalidated.isEmpty()) {
            return;
        }
        for (InvalidationObserver observer : observers) {
            Set<String> changed = new HashSet<>();
            for (String table : observer.tables) {
                // Each observer gets its own set, built from the names it registered and in its
                // own spelling. For example, if ids {0, 2} are flagged, an observer of tables 0
                // and 1 receives only table 0's name.
                Integer id = tableIds.get(table.toLowerCase(Locale.US));
                if (id != null && invalidated.contains(id)) {
                    changed.add(table);
                }
            }
            if (!changed.isEmpty()) {
                // Runs on the query executor's thread, not the main thread, so an observer that
                // touches views must move to the main thread itself.
                observer.onInvalidated(changed);
            }
        }
    }
}
