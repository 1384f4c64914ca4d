/*
 * Concrete AppDatabase that creates the open helper, the invalidation tracker and six lazily built
 * DAOs. createOpenHelper combines the config and an AppDatabaseOpenCallback bound to this database
 * into a RoomOpenHelper. SqliteOpenHelperImpl then opens the file named in the config. The tracker
 * watches six tables. Each getter creates its DAO once, using double-checked locking on this
 * object, and stores it in a volatile field so every caller shares it. Field names, getter names
 * and DAO types often disagree. For example, getDayHistoryDao returns a ChallengeUserDaoImpl, so
 * rely on the types when changing wiring.
 */
package com.ALRIVIK.Fitness_App_Pro.data.room;

import android.content.Context;

import app.db.support.DatabaseConfiguration;
import app.db.support.InvalidationTracker;
import app.db.support.RoomOpenHelper;

import app.data.dao.SectionDao;
import app.data.dao.SectionDaoImpl2;
import app.data.dao.ChallengeUserDao;
import app.data.dao.ChallengeUserDaoImpl;
import app.data.dao.ReminderDao;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.DayHistoryDao;
import app.data.dao.DayHistoryDaoImpl;
import app.data.dao.WorkoutUserDao;
import app.data.dao.WorkoutUserDaoImpl;
import app.data.dao.SectionUserDao;
import app.data.dao.SectionUserDaoImpl;

import app.database.AppDatabaseOpenCallback;

import java.util.HashMap;
import sqlite.SqliteOpenHelperImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Caches the WorkoutUserDaoImpl returned by getSectionHistoryDao.
  public volatile WorkoutUserDaoImpl sectionHistoryDao;

  // Caches the ReminderDaoImpl returned by getReminderDao.
  public volatile ReminderDaoImpl reminderDao;

  // Caches the ChallengeUserDaoImpl returned by getDayHistoryDao.
  public volatile ChallengeUserDaoImpl dayHistoryDao;

  // Caches the DayHistoryDaoImpl returned by getSectionDao.
  public volatile DayHistoryDaoImpl sectionDao;

  // Caches the SectionUserDaoImpl returned by getWorkoutDao.
  public volatile SectionUserDaoImpl workoutDao;

  // Caches the SectionDaoImpl2 returned by getChallengeDao.
  public volatile SectionDaoImpl2 challengeDao;

  @Override
  public final SqliteOpenHelperImpl createOpenHelper(DatabaseConfiguration config) {
    // The two hex strings are passed to RoomOpenHelper with the config and the open callback; keep them
    // exactly as they are.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenCallback(this), "67a3fdcecf5f23d7ece652c113f4af69", "a247b5839f1b343280668cd533321fe9");
    final Context context = config.context;
    final String name = config.name;
    // A null context throws here, after the RoomOpenHelper exists but before any
    // SqliteOpenHelperImpl is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new SqliteOpenHelperImpl(context, name, _openCallback);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // The six table names given to the tracker, with empty shadow-table and view maps; they differ from the
    // names in AppDatabaseConst_Impl.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "section_user","workout_user","day_history","reminder","challenge_user","section_history");
  }

  @Override
  public final ChallengeUserDao getDayHistoryDao() {
    // This unlocked read is the fast path. Only the first callers pay for the synchronized block.
    if (dayHistoryDao != null) {
      return dayHistoryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that threads racing past the first check still end up
        // sharing one DAO.
        if(dayHistoryDao == null) {
          dayHistoryDao = new ChallengeUserDaoImpl(this);
        }
        return dayHistoryDao;
      }
    }
  }

  @Override
  public final DayHistoryDao getSectionDao() {
    if (sectionDao != null) {
      return sectionDao;
    } else {
      synchronized(this) {
        // Same pattern as above: one DayHistoryDaoImpl per database instance.
        if(sectionDao == null) {
          sectionDao = new DayHistoryDaoImpl(this);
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
        // Same pattern: one ReminderDaoImpl per database instance.
        if(reminderDao == null) {
          reminderDao = new ReminderDaoImpl(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public final SectionDao getChallengeDao() {
    if (challengeDao != null) {
      return challengeDao;
    } else {
      synchronized(this) {
        // Same pattern: one SectionDaoImpl2 per database instance.
        if(challengeDao == null) {
          challengeDao = new SectionDaoImpl2(this);
        }
        return challengeDao;
      }
    }
  }

  @Override
  public final SectionUserDao getWorkoutDao() {
    if (workoutDao != null) {
      return workoutDao;
    } else {
      synchronized(this) {
        // Same pattern: one SectionUserDaoImpl per database instance.
        if(workoutDao == null) {
          workoutDao = new SectionUserDaoImpl(this);
        }
        return workoutDao;
      }
    }
  }

  @Override
  public final WorkoutUserDao getSectionHistoryDao() {
    if (sectionHistoryDao != null) {
      return sectionHistoryDao;
    } else {
      synchronized(this) {
        // Same pattern: one WorkoutUserDaoImpl per database instance.
        if(sectionHistoryDao == null) {
          sectionHistoryDao = new WorkoutUserDaoImpl(this);
        }
        return sectionHistoryDao;
      }
    }
  }
}
