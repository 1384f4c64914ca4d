/*
 * Keeps one shared database instance, built on the first call to getInstance from the application
 * context and reused after that. Abstract accessors hand out the DAOs that a generated subclass
 * supplies. Their names differ from the DAO types they return, so rely on the return types.
 */
package com.ALRIVIK.Fitness_App_Pro.data.room;

import android.util.Log;

import app.db.support.Room;
import app.db.support.Database;

import com.ALRIVIK.Fitness_App_Pro.ui.base.BaseApplication;

import app.data.dao.SectionDao;
import app.data.dao.ChallengeUserDao;
import app.data.dao.ReminderDao;
import app.data.dao.DayHistoryDao;
import app.data.dao.WorkoutUserDao;
import app.data.dao.SectionUserDao;
import sqlite.SqliteDatabaseWrapper;

public abstract class AppDatabase extends Database {

    public static AppDatabase instance;

    // Singleton creation method
    public static AppDatabase getInstance() {
        // Builds only while no instance is stored. Every later call returns the same object.
        if (instance == null) {

            Database.Builder<AppDatabase> builder =
                    Room.databaseBuilder(BaseApplication.getInstance().getApplicationContext(), AppDatabase.class, "app_database.db");

            // By their names, these flags allow queries on the main thread, drop the migration
            // requirement and permit a destructive reset when the schema version goes down. They
            // are set before build() is called.
            builder.allowMainThreadQueries = true;
            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;

            // The callback only logs on creation. onOpen does nothing.
            builder.addCallback(new Database.Callback() {
                @Override
                public void onCreate() {
                    // Logs once the database is created.
                    Log.e("status", "local db created");
                }

                @Override
                public void onOpen(SqliteDatabaseWrapper db) {

                }
            });

            instance = builder.build();
        }
        return instance;
    }


    public abstract SectionUserDao getWorkoutDao();

    public abstract ChallengeUserDao getDayHistoryDao();

    public abstract DayHistoryDao getSectionDao();

    public abstract WorkoutUserDao getSectionHistoryDao();

    public abstract SectionDao getChallengeDao();

    public abstract ReminderDao getReminderDao();
}
