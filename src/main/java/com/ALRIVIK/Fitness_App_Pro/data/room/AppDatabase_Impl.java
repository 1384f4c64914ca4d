package com.ALRIVIK.Fitness_App_Pro.data.room;

import android.content.Context;

import app.db.support.j;
import app.db.support.m_2;

import dao.ChallengeDao;
import dao.ChallengeDao_Impl;
import dao.DayHistoryDao;
import dao.DayHistoryDao_Impl;
import dao.ReminderDao;
import dao.ReminderDao_Impl;
import dao.SectionDao;
import dao.SectionDao_Impl;
import dao.SectionHistoryDao;
import dao.SectionHistoryDao_Impl;
import dao.WorkoutDao;
import dao.WorkoutDao_Impl;

import app.database.AppDatabaseOpenCallback;

import java.util.HashMap;

/**
 * Each of the six DAOs is created lazily, at most once per database object, using double-checked
 * locking on this.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so a thread reading outside the lock sees a DAO published from
  // inside it fully built.
  public volatile SectionHistoryDao_Impl sectionHistoryDao;

  public volatile ReminderDao_Impl reminderDao;

  public volatile DayHistoryDao_Impl dayHistoryDao;

  public volatile SectionDao_Impl sectionDao;

  public volatile WorkoutDao_Impl workoutDao;

  public volatile ChallengeDao_Impl challengeDao;

  @Override
  public final g1.b_2 e(c1.a_2 config) {
    // The two hex strings are passed to m_2 with the config and the open callback; keep them
    // exactly as they are.
    final m_2 _openCallback = new m_2(config, new AppDatabaseOpenCallback(this), "67a3fdcecf5f23d7ece652c113f4af69", "a247b5839f1b343280668cd533321fe9");
    final Context context = config.b;
    final String name = config.c;
    // A null context is rejected before any open helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    ((g1.c_2) config.a).getClass();
    return new g1.b_2(context, name, _openCallback);
  }

  @Override
  public final j d() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // The six table names given to j, with empty shadow-table and view maps; they differ from the
    // names in AppDatabaseConst_Impl.
    return new j(this, _shadowTablesMap, _viewTables, "section_user","workout_user","day_history","reminder","challenge_user","section_history");
  }

  @Override
  public final DayHistoryDao getDayHistoryDao() {
    if (dayHistoryDao != null) {
      return dayHistoryDao;
    } else {
      synchronized(this) {
        // Checking again inside the lock means two threads that both passed the first check still
        // create only one DAO.
        if(dayHistoryDao == null) {
          dayHistoryDao = new DayHistoryDao_Impl(this);
        }
        return dayHistoryDao;
      }
    }
  }

  @Override
  public final SectionDao getSectionDao() {
    if (sectionDao != null) {
      return sectionDao;
    } else {
      synchronized(this) {
        if(sectionDao == null) {
          sectionDao = new SectionDao_Impl(this);
        }
        return sectionDao;
      }
    }
  }

  @Override
  public final ReminderDao getReminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ReminderDao_Impl(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public final ChallengeDao getChallengeDao() {
    if (challengeDao != null) {
      return challengeDao;
    } else {
      synchronized(this) {
        if(challengeDao == null) {
          challengeDao = new ChallengeDao_Impl(this);
        }
        return challengeDao;
      }
    }
  }

  @Override
  public final WorkoutDao getWorkoutDao() {
    if (workoutDao != null) {
      return workoutDao;
    } else {
      synchronized(this) {
        if(workoutDao == null) {
          workoutDao = new WorkoutDao_Impl(this);
        }
        return workoutDao;
      }
    }
  }

  @Override
  public final SectionHistoryDao getSectionHistoryDao() {
    if (sectionHistoryDao != null) {
      return sectionHistoryDao;
    } else {
      synchronized(this) {
        if(sectionHistoryDao == null) {
          sectionHistoryDao = new SectionHistoryDao_Impl(this);
        }
        return sectionHistoryDao;
      }
    }
  }
}
