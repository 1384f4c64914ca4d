package com.ALRIVIK.Fitness_App_Pro.data.room;

import android.util.Log;

import app.db.support.k_2;
import app.db.support.l_2;

import com.ALRIVIK.Fitness_App_Pro.ui.base.BaseApplication;

import dao.ChallengeDao;
import dao.DayHistoryDao;
import dao.ReminderDao;
import dao.SectionDao;
import dao.SectionHistoryDao;
import dao.WorkoutDao;

public abstract class AppDatabase extends l_2 {

    public static AppDatabase instance;

    // Singleton creation method
    public static AppDatabase getInstance() {
        // The database is created on the first call only; every later call returns the same
        // instance.
        if (instance == null) {

            // Uses the application context, so the database does not hold on to any activity.
            l_2.a_2 builder =
                    k_2.a(BaseApplication.getInstance().getApplicationContext(), AppDatabase.class, "app_database.db");

            builder.h      = true;
            builder.i      = false;
            builder.j      = true;

            builder.a(new l_2.b_2() {
                @Override
                public void a() {
                    // Logs once the callback's a() method is invoked.
                    Log.e("status", "local db created");
                }

                @Override
                public void b(g1.a_2 db) {

                }
            });

            // The result of builder.c() is cast to AppDatabase and cached in instance.
            instance = (AppDatabase) builder.c();
        }
        return instance;
    }


    public abstract WorkoutDao getWorkoutDao();

    public abstract DayHistoryDao getDayHistoryDao();

    public abstract SectionDao getSectionDao();

    public abstract SectionHistoryDao getSectionHistoryDao();

    public abstract ChallengeDao getChallengeDao();

    public abstract ReminderDao getReminderDao();
}
