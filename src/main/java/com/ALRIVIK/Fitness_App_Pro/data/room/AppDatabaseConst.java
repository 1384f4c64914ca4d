/*
 * Builds and holds the read-only catalogue database, and seeds it from a tab-separated asset when
 * its section table has no rows. getInstance builds on first use. build closes any database it
 * opened before, deletes the file when forced, and opens a new one through the builder. It then
 * runs load in one transaction, but only when isEmpty finds no sections. Both static fields end up
 * pointing at the same database, and build is synchronized so two callers cannot open it at once.
 */
package com.ALRIVIK.Fitness_App_Pro.data.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ALRIVIK.Fitness_App_Pro.ui.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.data.dao.SectionDao;
import app.data.dao.WorkoutDao;
import app.db.support.Database;
import app.db.support.Room;
import sqlite.SqliteDatabaseWrapper;

/**
 * The read-only catalogue: sections, workouts and the 28 challenge days. Its rows come from the
 * catalogue data file in the assets, loaded when the database is built empty.
 */
public abstract class AppDatabaseConst extends Database {
    public static final String NAME = "const_database.db";
    public static final String CATALOGUE = "catalogue.txt";

    /**
     * Public and read by getInstance; when it is null while opened still holds a database, the
     * next build closes that one before opening another.
     */
    public static AppDatabaseConst instance;
    private static AppDatabaseConst opened;

    public static AppDatabaseConst getInstance() {
        if (instance == null) {
            build(BaseApplication.getInstance(), false);
        }
        return instance;
    }

    /** Opens the catalogue; with force it is built anew from the data file. */
    public static synchronized void build(Context context, boolean force) {
        // The old database is closed before its file is deleted or a second one is opened, so two
        // handles to the same file are not left open.
        if (opened != null && (force || instance == null)) {
            opened.close();
            opened = null;
        }
        if (force) {
            context.deleteDatabase(NAME);
        }
        Database.Builder<AppDatabaseConst> builder = Room.databaseBuilder(context, AppDatabaseConst.class, NAME);
        builder.allowMainThreadQueries = true;
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;
        AppDatabaseConst database = builder.build();
        // Only the section table is counted, so a load that failed part way and was rolled back
        // runs again on the next build.
        if (database.isEmpty()) {
            database.load(context);
        }
        opened = database;
        instance = database;
    }

    private boolean isEmpty() {
        Cursor cursor = openHelper.getDatabase().database.rawQuery("SELECT COUNT(*) FROM `section`", null);
        try {
            return !cursor.moveToFirst() || cursor.getInt(0) == 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Inserts the rows of the data file: a line "@table col1 col2 ..." names the columns of the
     * rows that follow, one row a line; fields are tab-separated, lines starting with # are
     * comments.
     */
    private void load(Context context) {
        SqliteDatabaseWrapper db = openHelper.getDatabase();
        // All inserts share this transaction; if reading or inserting throws, endTransaction runs
        // without setTransactionSuccessful and every row of this load is rolled back.
        beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CATALOGUE), StandardCharsets.UTF_8))) {
            SQLiteStatement insert = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The limit -1 keeps trailing empty fields, so "5\t" gives two fields, "5" and an
                // empty string, instead of one.
                String[] fields = line.split("\t", -1);
                if (line.startsWith("@")) {
                    if (insert != null) {
                        insert.close();
                    }
                    // For "@workout\tid\tname" this builds INSERT INTO `workout` (`id`, `name`)
                    // VALUES (?, ?); the table name is the first field without its @.
                    StringBuilder sql = new StringBuilder("INSERT INTO `").append(fields[0].substring(1)).append("` (");
                    StringBuilder values = new StringBuilder();
                    for (int i = 1; i < fields.length; i++) {
                        sql.append(i > 1 ? ", `" : "`").append(fields[i]).append('`');
                        values.append(i > 1 ? ", ?" : "?");
                    }
                    insert = db.database.compileStatement(sql.append(") VALUES (").append(values).append(')').toString());
                    continue;
                }
                if (insert == null) {
                    throw new IllegalStateException("A catalogue row before its table: " + line);
                }
                // Clearing leaves a column that a short row has no field for bound to null; each
                // field is bound as text, leaving any conversion to the column's type affinity.
                insert.clearBindings();
                for (int i = 0; i < fields.length; i++) {
                    insert.bindString(i + 1, fields[i]);
                }
                insert.executeInsert();
            }
            if (insert != null) {
                insert.close();
            }
            setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the catalogue " + CATALOGUE, e);
        } finally {
            endTransaction();
        }
    }

    public abstract SectionDao getSectionDao();

    public abstract WorkoutDao getWorkoutDao();

    public abstract SectionDao getChallengeDao();
}
