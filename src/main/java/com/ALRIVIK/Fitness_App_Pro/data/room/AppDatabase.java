package com.ALRIVIK.Fitness_App_Pro.data.room;

import android.util.Log;

import app.db.support.k_2;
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
        // The database is created on the first call only; every later call returns the same
        // instance.
        if (instance == null) {

            // Uses the application context, so the database does not hold on to any activity.
            Database.a_2 builder =
                    k_2.a(BaseApplication.getInstance().getApplicationContext(), AppDatabase.class, "app_database.db");

            builder.h      = true;
            builder.i      = false;
            builder.j      = true;

            builder.a(new Database.b_2() {
                @Override
                public void a() {
                    // Logs once the callback's a() method is invoked.
                    Log.e("status", "local db created");
                }

                @Override
                public void b(SqliteDatabaseWrapper db) {

                }
            });

            // The result of builder.c() is cast to AppDatabase and cached in instance.
            instance = (AppDatabase) builder.c();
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
