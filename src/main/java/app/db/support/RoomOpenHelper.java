/*
 * Runs the schema identity check around a database's create, upgrade and open steps, with the
 * delegate doing the table work. onCreate builds the tables, records this build's identity hash
 * and then tells the delegate. onUpgrade either drops and rebuilds the tables or throws. onOpen
 * checks the stored hash, or validates and records it when no master table exists yet.
 * updateIdentity and onOpen share the master table row with id 42: the first writes it and the
 * second reads it.
 */
package app.db.support;

import android.database.Cursor;

import sqlite.SqliteDatabaseWrapper;

/**
 * Creates, recreates and opens a database through its delegate (the generated open callback), and
 * refuses to open one whose schema identity hash is not this build's.
 */
public class RoomOpenHelper {
    /**
     * Taken from the delegate, so the helper and the generated part always report the same
     * version.
     */
    public final int version;
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    /**
     * A second hash that onOpen accepts besides identityHash.
     */
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        this.version = delegate.version;
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SqliteDatabaseWrapper db) {
        delegate.createAllTables(db);
        // The hash is recorded after the tables exist and before the delegate's onCreate, so the
        // callback sees a complete, stamped database.
        updateIdentity(db);
        delegate.onCreate(db);
    }

    /** No migrations exist: a version change recreates the tables where the builder allows it. */
    public void onUpgrade(SqliteDatabaseWrapper db, int oldVersion, int newVersion) {
        // && binds tighter than ||, so a rebuild happens for a downgrade when downgrades may be
        // destructive, or for any change when migrations are not required. With old 3, new 2,
        // downgrade allowed and requireMigration true, it rebuilds. With old 2, new 3 and
        // requireMigration true, it throws.
        boolean destructive = oldVersion > newVersion && configuration.allowDestructiveMigrationOnDowngrade
                || !configuration.requireMigration;
        if (!destructive) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        // Dropping comes first so createAllTables starts from an empty schema, and the hash is
        // then stamped again.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
        updateIdentity(db);
    }

    public void onOpen(SqliteDatabaseWrapper db) {
        if (hasMasterTable(db)) {
            String found = null;
            // If the row is missing, found stays null, matches neither hash, and the open fails.
            Cursor cursor = db.database.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
            try {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like"
                        + " you've changed schema but forgot to update the version number. You can"
                        + " simply fix this by increasing the version number.");
            }
        } else {
            // Without a master table the schema has never been stamped, so it is validated once
            // and then stamped. Later opens take the hash branch.
            delegate.validateMigration(db);
            updateIdentity(db);
        }
        // Reached only when the hash check passed or the schema was just validated and stamped.
        delegate.onOpen(db);
    }

    private static boolean hasMasterTable(SqliteDatabaseWrapper db) {
        Cursor cursor = db.database.rawQuery(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'", null);
        try {
            // The cursor is closed in finally even though the result is returned from inside the
            // try.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private void updateIdentity(SqliteDatabaseWrapper db) {
        // IF NOT EXISTS lets this run both on a new database and on one that already has the
        // table.
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42, so stamping again overwrites the hash
        // instead of adding a row.
        db.database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                new Object[]{identityHash});
    }

    /**
     * The generated part: creates and drops all tables, is told of creation and opening, runs
     * around a migration and validates the schema.
     */
    public abstract static class Delegate {
        /**
         * Passed to RoomOpenHelper, which copies it into its own version field.
         */
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SqliteDatabaseWrapper db);

        public abstract void dropAllTables(SqliteDatabaseWrapper db);

        public abstract void onCreate(SqliteDatabaseWrapper db);

        public abstract void onOpen(SqliteDatabaseWrapper db);

        public abstract void onPostMigrate();

        public abstract void onPreMigrate(SqliteDatabaseWrapper db);

        public abstract void validateMigration(SqliteDatabaseWrapper db);
    }
}
