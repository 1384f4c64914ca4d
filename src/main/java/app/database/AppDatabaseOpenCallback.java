/*
 * Supplies the schema hooks for AppDatabase_Impl. createAllTables issues CREATE TABLE IF NOT
 * EXISTS for six data tables plus room_master_table, and dropAllTables drops those six.
 * validateMigration builds an expected e1.b_2 value per table, compares it with what e1.b_2.a
 * reads from the database, and throws IllegalStateException at the first mismatch. onCreate and
 * onOpen forward to the impl's callbacks list, and onOpen first stores the wrapper in
 * openedDatabase and calls internalInitInvalidationTracker. The column entries in
 * validateMigration mirror the CREATE statements, so a change to one must be matched in the other.
 */
package app.database;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import app.db.support.Database;
import app.db.support.RoomOpenHelper;
import dbutil.QueryRunner;
import sqlite.SqliteDatabaseWrapper;

public final class AppDatabaseOpenCallback extends RoomOpenHelper.Delegate {

    /**
     * Generated database implementation shared with the framework: onCreate and onOpen read its
     * callbacks list, and onOpen writes its openedDatabase field.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl appDatabaseImpl) {
        super(7);
        this.database = appDatabaseImpl;
    }

    // creates all tables
    @Override
    public final void createAllTables(SqliteDatabaseWrapper db) {
        // Each statement uses IF NOT EXISTS, so running it on a database that already has the
        // table leaves that table as it is. Column types, NOT NULL flags and primary keys here
        // must match the entries built in validateMigration, or validation fails after a
        // migration.
        db.i("CREATE TABLE IF NOT EXISTS `section_user` (`id` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updated` INTEGER, `workoutsId` TEXT, PRIMARY KEY(`id`))");
        db.i("CREATE TABLE IF NOT EXISTS `workout_user` (`workoutUserId` TEXT NOT NULL, `id` TEXT, `time` INTEGER NOT NULL, `count` INTEGER NOT NULL, `status` INTEGER NOT NULL, `calories` REAL NOT NULL, `isReplaced` INTEGER NOT NULL, PRIMARY KEY(`workoutUserId`))");
        db.i("CREATE TABLE IF NOT EXISTS `day_history` (`id` INTEGER NOT NULL, `date` INTEGER, `weight` REAL NOT NULL, `height` REAL NOT NULL, `calories` REAL NOT NULL, `exercises` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.i("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER NOT NULL, `title` TEXT, `hours` INTEGER NOT NULL, `mins` INTEGER NOT NULL, `repeats` TEXT, `isEnable` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `isDisplay` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.i("CREATE TABLE IF NOT EXISTS `challenge_user` (`id` TEXT NOT NULL, `challengeId` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.i("CREATE TABLE IF NOT EXISTS `section_history` (`id` INTEGER NOT NULL, `calendar` INTEGER, `title` TEXT, `totalTime` INTEGER NOT NULL, `calories` REAL NOT NULL, `sectionId` TEXT, `thumb` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps one row with id 42 holding a fixed hash string; INSERT OR
        // REPLACE overwrites that row instead of adding a second one when createAllTables runs
        // again.
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"67a3fdcecf5f23d7ece652c113f4af69\")");
    }

    // drops all tables
    @Override
    public final void dropAllTables(SqliteDatabaseWrapper db) {
        // Only the six data tables are dropped and room_master_table stays; IF EXISTS turns each
        // drop into a no-op when the table is missing.
        db.i("DROP TABLE IF EXISTS `section_user`");
        db.i("DROP TABLE IF EXISTS `workout_user`");
        db.i("DROP TABLE IF EXISTS `day_history`");
        db.i("DROP TABLE IF EXISTS `reminder`");
        db.i("DROP TABLE IF EXISTS `challenge_user`");
        db.i("DROP TABLE IF EXISTS `section_history`");
    }

    // notifies the registered callbacks that the database was created
    @Override
    public final void onCreate(SqliteDatabaseWrapper db) {
        // The size is read once; each element is fetched from database.callbacks again. The list
        // must not shrink during the loop.
        List list = this.database.callbacks;
        // A null list means no callbacks were registered, so nothing is called.
        if (list != null) {
            for (int size = list.size(), i = 0; i < size; i++) {
                this.database.callbacks.get(i).onCreate();
            }
        }
    }

    // stores the opened database and notifies the registered callbacks
    @Override
    public final void onOpen(SqliteDatabaseWrapper db) {
        // Stored before the tracker and the callbacks run, so later calls see the opened
        // instance.
        this.database.openedDatabase = db;
        // Receives the same wrapper after openedDatabase is set and before any callback's onOpen
        // runs, so callbacks see an initialised tracker.
        this.database.internalInitInvalidationTracker(db);
        List list = this.database.callbacks;
        if (list != null) {
            for (int size = list.size(), i = 0; i < size; i++) {
                this.database.callbacks.get(i).onOpen(db);
            }
        }
    }

    /**
     * Nothing is done after migration.
     */
    @Override
    public final void onPostMigrate() {
    }

    /**
     * Runs before the migration steps and hands the same wrapper to
     * QueryRunner.dropFtsSyncTriggers.
     */
    @Override
    public final void onPreMigrate(SqliteDatabaseWrapper db) {
        QueryRunner.dropFtsSyncTriggers(db);
    }

    // checks that each table matches the expected schema
    @Override
    public final void validateMigration(SqliteDatabaseWrapper db) {
        e1.b_2 expected;
        e1.b_2 found;
        // For each table a map of column entries is built by name. The first argument of each
        // entry is 1 only for the column declared PRIMARY KEY in createAllTables and 0 otherwise,
        // and the boolean is true exactly for the NOT NULL columns. Every table passes two empty
        // HashSets.
        HashMap hashMap = new HashMap(5);
        hashMap.put("id", new e1.b_2.a_2(1, "id", "TEXT", true));
        hashMap.put("isFavorite", new e1.b_2.a_2(0, "isFavorite", "INTEGER", true));
        hashMap.put("status", new e1.b_2.a_2(0, "status", "INTEGER", true));
        hashMap.put("updated", new e1.b_2.a_2(0, "updated", "INTEGER", false));
        hashMap.put("workoutsId", new e1.b_2.a_2(0, "workoutsId", "TEXT", false));
        expected = new e1.b_2("section_user", hashMap, new HashSet(0), new HashSet(0));
        // found is the value e1.b_2.a returns for db and the table name; equals against expected
        // decides whether checking goes on.
        found = e1.b_2.a(db, "section_user");
        // The checks nest in the order section_user, workout_user, day_history, reminder,
        // challenge_user, section_history and stop at the first mismatch. Example: if
        // workout_user's calories column were INTEGER instead of REAL, equals fails at the
        // workout_user step, the workout_user throw runs, and the later four tables are never
        // read.
        if (expected.equals(found)) {
            HashMap hashMap2 = new HashMap(7);
            hashMap2.put("workoutUserId", new e1.b_2.a_2(1, "workoutUserId", "TEXT", true));
            hashMap2.put("id", new e1.b_2.a_2(0, "id", "TEXT", false));
            hashMap2.put("time", new e1.b_2.a_2(0, "time", "INTEGER", true));
            hashMap2.put("count", new e1.b_2.a_2(0, "count", "INTEGER", true));
            hashMap2.put("status", new e1.b_2.a_2(0, "status", "INTEGER", true));
            hashMap2.put("calories", new e1.b_2.a_2(0, "calories", "REAL", true));
            hashMap2.put("isReplaced", new e1.b_2.a_2(0, "isReplaced", "INTEGER", true));
            expected = new e1.b_2("workout_user", hashMap2, new HashSet(0), new HashSet(0));
            found = e1.b_2.a(db, "workout_user");
            if (expected.equals(found)) {
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new e1.b_2.a_2(1, "id", "INTEGER", true));
                hashMap3.put("date", new e1.b_2.a_2(0, "date", "INTEGER", false));
                hashMap3.put("weight", new e1.b_2.a_2(0, "weight", "REAL", true));
                hashMap3.put("height", new e1.b_2.a_2(0, "height", "REAL", true));
                hashMap3.put("calories", new e1.b_2.a_2(0, "calories", "REAL", true));
                hashMap3.put("exercises", new e1.b_2.a_2(0, "exercises", "INTEGER", true));
                expected = new e1.b_2("day_history", hashMap3, new HashSet(0), new HashSet(0));
                found = e1.b_2.a(db, "day_history");
                if (expected.equals(found)) {
                    HashMap hashMap4 = new HashMap(9);
                    hashMap4.put("id", new e1.b_2.a_2(1, "id", "INTEGER", true));
                    hashMap4.put("title", new e1.b_2.a_2(0, "title", "TEXT", false));
                    hashMap4.put("hours", new e1.b_2.a_2(0, "hours", "INTEGER", true));
                    hashMap4.put("mins", new e1.b_2.a_2(0, "mins", "INTEGER", true));
                    hashMap4.put("repeats", new e1.b_2.a_2(0, "repeats", "TEXT", false));
                    hashMap4.put("isEnable", new e1.b_2.a_2(0, "isEnable", "INTEGER", true));
                    hashMap4.put("isAdmin", new e1.b_2.a_2(0, "isAdmin", "INTEGER", true));
                    hashMap4.put("isDisplay", new e1.b_2.a_2(0, "isDisplay", "INTEGER", true));
                    hashMap4.put("timestamp", new e1.b_2.a_2(0, "timestamp", "INTEGER", true));
                    expected = new e1.b_2("reminder", hashMap4, new HashSet(0), new HashSet(0));
                    found = e1.b_2.a(db, "reminder");
                    if (expected.equals(found)) {
                        HashMap hashMap5 = new HashMap(3);
                        hashMap5.put("id", new e1.b_2.a_2(1, "id", "TEXT", true));
                        hashMap5.put("challengeId", new e1.b_2.a_2(0, "challengeId", "TEXT", false));
                        hashMap5.put("state", new e1.b_2.a_2(0, "state", "INTEGER", true));
                        expected = new e1.b_2("challenge_user", hashMap5, new HashSet(0), new HashSet(0));
                        found = e1.b_2.a(db, "challenge_user");
                        if (expected.equals(found)) {
                            HashMap hashMap6 = new HashMap(7);
                            hashMap6.put("id", new e1.b_2.a_2(1, "id", "INTEGER", true));
                            hashMap6.put("calendar", new e1.b_2.a_2(0, "calendar", "INTEGER", false));
                            hashMap6.put("title", new e1.b_2.a_2(0, "title", "TEXT", false));
                            hashMap6.put("totalTime", new e1.b_2.a_2(0, "totalTime", "INTEGER", true));
                            hashMap6.put("calories", new e1.b_2.a_2(0, "calories", "REAL", true));
                            hashMap6.put("sectionId", new e1.b_2.a_2(0, "sectionId", "TEXT", false));
                            hashMap6.put("thumb", new e1.b_2.a_2(0, "thumb", "TEXT", false));
                            e1.b_2 historyExpected = new e1.b_2("section_history", hashMap6, new HashSet(0), new HashSet(0));
                            e1.b_2 historyFound = e1.b_2.a(db, "section_history");
                            // The only normal return: reached once all six tables have matched.
                            if (historyExpected.equals(historyFound)) {
                                return;
                            }
                            // String concatenation embeds both values' toString output, so the
                            // message shows the expected and found columns together.
                            throw new IllegalStateException("Migration didn't properly handle section_history(com.ALRIVIK.Fitness_App_Pro.data.model.SectionHistory).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound);
                        }
                        // expected and found were last reassigned for challenge_user, so each of
                        // these outer throws reports the table whose check just failed rather than
                        // an earlier one.
                        throw new IllegalStateException("Migration didn't properly handle challenge_user(com.ALRIVIK.Fitness_App_Pro.data.model.ChallengeDayUser).\n Expected:\n" + expected + "\n Found:\n" + found);
                    }
                    throw new IllegalStateException("Migration didn't properly handle reminder(com.ALRIVIK.Fitness_App_Pro.data.model.Reminder).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                throw new IllegalStateException("Migration didn't properly handle day_history(com.ALRIVIK.Fitness_App_Pro.data.model.DayHistoryModel).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            throw new IllegalStateException("Migration didn't properly handle workout_user(com.ALRIVIK.Fitness_App_Pro.data.model.WorkoutUser).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // Reached when the first table, section_user, differs; no other table has been read yet.
        throw new IllegalStateException("Migration didn't properly handle section_user(com.ALRIVIK.Fitness_App_Pro.data.model.SectionUser).\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
