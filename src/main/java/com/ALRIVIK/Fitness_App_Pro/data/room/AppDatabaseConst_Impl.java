/*
 * Concrete database subclass that supplies the open helper, the invalidation tracker and three
 * lazily created DAOs. createOpenHelper wraps the config and a ConstDatabaseOpenCallback bound to
 * this database in a RoomOpenHelper, then passes that helper, the config's context and the
 * config's name to SqliteOpenHelperImpl. Each DAO getter uses double-checked locking on this
 * object over a volatile field. Callers therefore share one DAO of each kind per database
 * instance. Field names do not match the getters that fill them.
 */
package com.ALRIVIK.Fitness_App_Pro.data.room;

import android.content.Context;

import app.db.support.DatabaseConfiguration;
import app.db.support.InvalidationTracker;
import app.db.support.RoomOpenHelper;

import app.data.dao.SectionDaoBase;
import app.data.dao.SectionDao;
import app.data.dao.SectionDaoImpl;
import app.data.dao.WorkoutDao;
import app.data.dao.WorkoutDaoImpl;

import app.database.ConstDatabaseOpenCallback;

import java.util.HashMap;
import sqlite.SqliteOpenHelperImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseConst_Impl extends AppDatabaseConst {
  // Caches the SectionDaoBase returned by getChallengeDao. It stays null until that method first
  // runs.
  public volatile SectionDaoBase challengeDao;

  // Caches the WorkoutDaoImpl returned by getWorkoutDao.
  public volatile WorkoutDaoImpl reminderDao;

  // Caches the SectionDaoImpl returned by getSectionDao.
  public volatile SectionDaoImpl dayHistoryDao;

  @Override
  public final SqliteOpenHelperImpl createOpenHelper(DatabaseConfiguration config) {
    // The two hex strings are passed to RoomOpenHelper with the config and the open callback; keep them
    // exactly as they are.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new ConstDatabaseOpenCallback(this), "1ca8fae9187437b122e5df800cf895a7", "76273677ba449595b049e9bb9efdef88");
    final Context context = config.context;
    final String name = config.name;
    // The context is checked only after the RoomOpenHelper is built. A null context still throws
    // before any SqliteOpenHelperImpl is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new SqliteOpenHelperImpl(context, name, _openCallback);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // Passes the tables "section", "workout" and "challenge" to the tracker, with empty shadow-table and
    // view maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "section","workout","challenge");
  }

  @Override
  public final SectionDao getSectionDao() {
    // This fast path reads the field without locking. Because the field is volatile, a non-null
    // value seen here is a fully published DAO.
    if (dayHistoryDao != null) {
      return dayHistoryDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock because another thread may have set it while
        // this one waited. Without this check, two DAOs could be created.
        if(dayHistoryDao == null) {
          dayHistoryDao = new SectionDaoImpl(this);
        }
        return dayHistoryDao;
      }
    }
  }

  @Override
  public final WorkoutDao getWorkoutDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        // Follows the same double-check as getSectionDao, for the workout DAO.
        if(reminderDao == null) {
          reminderDao = new WorkoutDaoImpl(this);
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
        // Follows the same double-check, creating a SectionDaoBase for the challenge accessor.
        if(challengeDao == null) {
          challengeDao = new SectionDaoBase(this);
        }
        return challengeDao;
      }
    }
  }
}
