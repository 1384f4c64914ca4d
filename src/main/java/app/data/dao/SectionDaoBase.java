/*
 * Holds the database handle that WeekDayListQuery reads to run its statement; the constructor
 * stores the AppDatabaseConst it is given.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import java.util.concurrent.atomic.AtomicBoolean;
import app.db.support.Database;

public final class SectionDaoBase implements SectionDao {
    public final Database database;

    {
        new AtomicBoolean(false);
    }

    {
        new AtomicBoolean(false);
    }

    {
        new AtomicBoolean(false);
    }

    public SectionDaoBase(final AppDatabaseConst database) {
        this.database = database;
    }
}
