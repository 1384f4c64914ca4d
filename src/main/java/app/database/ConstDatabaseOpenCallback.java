/*
 * Supplies the schema hooks for AppDatabaseConst_Impl, covering the section, workout and challenge
 * tables. createAllTables creates them plus room_master_table, dropAllTables drops the three, and
 * validateMigration compares each table's expected column set with what e1.b_2.a reads, throwing
 * IllegalStateException at the first mismatch. onCreate and onOpen forward to the impl's callbacks
 * list; onOpen first sets openedDatabase and calls internalInitInvalidationTracker.
 */
package app.database;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import app.db.support.Database;
import app.db.support.RoomOpenHelper;
import dbutil.QueryRunner;
import sqlite.SqliteDatabaseWrapper;

public final class ConstDatabaseOpenCallback extends RoomOpenHelper.Delegate {

    /**
     * Generated implementation whose callbacks list and openedDatabase field the lifecycle methods
     * use.
     */
    public final AppDatabaseConst_Impl database;

    public ConstDatabaseOpenCallback(AppDatabaseConst_Impl databaseImpl) {
        super(3);
        this.database = databaseImpl;
    }

    // creates all tables
    @Override
    public final void createAllTables(SqliteDatabaseWrapper db) {
        // IF NOT EXISTS leaves existing tables alone; these columns must stay in step with the
        // maps in validateMigration.
        db.i("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumb` TEXT, `level` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `workoutsId` TEXT, `title_language` TEXT, `description_language` TEXT, PRIMARY KEY(`id`))");
        db.i("CREATE TABLE IF NOT EXISTS `workout` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `timeDefault` INTEGER NOT NULL, `countDefault` INTEGER NOT NULL, `video` TEXT, `anim` TEXT, `type` INTEGER NOT NULL, `isTwoSides` INTEGER NOT NULL, `calories` REAL NOT NULL, `group` INTEGER NOT NULL, `title_language` TEXT, `description_language` TEXT, PRIMARY KEY(`id`))");
        db.i("CREATE TABLE IF NOT EXISTS `challenge` (`id` TEXT NOT NULL, `week` INTEGER NOT NULL, `day` INTEGER NOT NULL, `sectionId` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row with id 42 holds a fixed hash string, and INSERT OR REPLACE keeps it to that
        // single row on repeated runs.
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ca8fae9187437b122e5df800cf895a7\")");
    }

    // drops all tables
    @Override
    public final void dropAllTables(SqliteDatabaseWrapper db) {
        // room_master_table is not dropped, and IF EXISTS makes a missing table harmless.
        db.i("DROP TABLE IF EXISTS `section`");
        db.i("DROP TABLE IF EXISTS `workout`");
        db.i("DROP TABLE IF EXISTS `challenge`");
    }

    // notifies the registered callbacks that the database was created
    @Override
    public final void onCreate(SqliteDatabaseWrapper db) {
        // The size is read once; each element is fetched from database.callbacks again. The list
        // must not shrink during the loop, or get throws IndexOutOfBoundsException.
        final List list = database.callbacks;
        // With a null list no callback is called.
        if (list != null) {
            for (int size = list.size(), i = 0; i < size; i++) {
                database.callbacks.get(i).onCreate();
            }
        }
    }

    // stores the opened database and notifies the registered callbacks
    @Override
    public final void onOpen(SqliteDatabaseWrapper db) {
        // Stored before the tracker and the callbacks run, so everything called
        // afterwards sees it.
        database.openedDatabase = db;
        // Runs after openedDatabase is set and before any callback's onOpen.
        database.internalInitInvalidationTracker(db);
        final List list = database.callbacks;
        if (list != null) {
            for (int size = list.size(), i = 0; i < size; i++) {
                database.callbacks.get(i).onOpen(db);
            }
        }
    }

    /**
     * No work after migration.
     */
    @Override
    public final void onPostMigrate() {
    }

    /**
     * Hands the wrapper to QueryRunner.dropFtsSyncTriggers before migration steps run.
     */
    @Override
    public final void onPreMigrate(SqliteDatabaseWrapper db) {
        QueryRunner.dropFtsSyncTriggers(db);
    }

    // checks that each table matches the expected schema
    @Override
    public final void validateMigration(SqliteDatabaseWrapper db) {
        e1.b_2 sectionExpected;
        e1.b_2 sectionFound;
        // Column entries use 1 as the first argument only for the PRIMARY KEY column id, and true
        // exactly for NOT NULL columns; each table passes two empty HashSets.
        HashMap hashMap = new HashMap(10);
        hashMap.put("id", new e1.b_2.a_2(1, "id", "TEXT", true));
        hashMap.put("title", new e1.b_2.a_2(0, "title", "TEXT", false));
        hashMap.put("description", new e1.b_2.a_2(0, "description", "TEXT", false));
        hashMap.put("thumb", new e1.b_2.a_2(0, "thumb", "TEXT", false));
        hashMap.put("level", new e1.b_2.a_2(0, "level", "INTEGER", true));
        hashMap.put("type", new e1.b_2.a_2(0, "type", "INTEGER", true));
        hashMap.put("status", new e1.b_2.a_2(0, "status", "INTEGER", true));
        hashMap.put("workoutsId", new e1.b_2.a_2(0, "workoutsId", "TEXT", false));
        hashMap.put("title_language", new e1.b_2.a_2(0, "title_language", "TEXT", false));
        hashMap.put("description_language", new e1.b_2.a_2(0, "description_language", "TEXT", false));
        sectionExpected = new e1.b_2("section", hashMap, new HashSet(0), new HashSet(0));
        sectionFound = e1.b_2.a(db, "section");
        // Checks run section, then workout, then challenge, and the first failing equals throws.
        // Example: if the workout table lacked the group column, section passes, the workout
        // comparison fails, and challenge is never read.
        if (sectionExpected.equals(sectionFound)) {
            HashMap hashMap2 = new HashMap(13);
            hashMap2.put("id", new e1.b_2.a_2(1, "id", "TEXT", true));
            hashMap2.put("title", new e1.b_2.a_2(0, "title", "TEXT", false));
            hashMap2.put("description", new e1.b_2.a_2(0, "description", "TEXT", false));
            hashMap2.put("timeDefault", new e1.b_2.a_2(0, "timeDefault", "INTEGER", true));
            hashMap2.put("countDefault", new e1.b_2.a_2(0, "countDefault", "INTEGER", true));
            hashMap2.put("video", new e1.b_2.a_2(0, "video", "TEXT", false));
            hashMap2.put("anim", new e1.b_2.a_2(0, "anim", "TEXT", false));
            hashMap2.put("type", new e1.b_2.a_2(0, "type", "INTEGER", true));
            hashMap2.put("isTwoSides", new e1.b_2.a_2(0, "isTwoSides", "INTEGER", true));
            hashMap2.put("calories", new e1.b_2.a_2(0, "calories", "REAL", true));
            hashMap2.put("group", new e1.b_2.a_2(0, "group", "INTEGER", true));
            hashMap2.put("title_language", new e1.b_2.a_2(0, "title_language", "TEXT", false));
            hashMap2.put("description_language", new e1.b_2.a_2(0, "description_language", "TEXT", false));
            e1.b_2 workoutExpected = new e1.b_2("workout", hashMap2, new HashSet(0), new HashSet(0));
            e1.b_2 workoutFound = e1.b_2.a(db, "workout");
            if (workoutExpected.equals(workoutFound)) {
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new e1.b_2.a_2(1, "id", "TEXT", true));
                hashMap3.put("week", new e1.b_2.a_2(0, "week", "INTEGER", true));
                hashMap3.put("day", new e1.b_2.a_2(0, "day", "INTEGER", true));
                hashMap3.put("sectionId", new e1.b_2.a_2(0, "sectionId", "TEXT", false));
                hashMap3.put("status", new e1.b_2.a_2(0, "status", "INTEGER", true));
                e1.b_2 challengeExpected = new e1.b_2("challenge", hashMap3, new HashSet(0), new HashSet(0));
                e1.b_2 challengeFound = e1.b_2.a(db, "challenge");
                // The only normal return, reached once all three tables match.
                if (challengeExpected.equals(challengeFound)) {
                    return;
                }
                // The message carries the toString of both the expected and the found values for
                // the failing table.
                throw new IllegalStateException("Migration didn't properly handle challenge(com.ALRIVIK.Fitness_App_Pro.data.model.ChallengeDay).\n Expected:\n" + challengeExpected + "\n Found:\n" + challengeFound);
            }
            throw new IllegalStateException("Migration didn't properly handle workout(com.ALRIVIK.Fitness_App_Pro.data.model.Workout).\n Expected:\n" + workoutExpected + "\n Found:\n" + workoutFound);
        }
        // Reached when section differs; neither workout nor challenge has been read.
        throw new IllegalStateException("Migration didn't properly handle section(com.ALRIVIK.Fitness_App_Pro.data.model.Section).\n Expected:\n" + sectionExpected + "\n Found:\n" + sectionFound);
    }
}
