package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SectionDaoBase implements SectionDao {
    public final c1.l_2 database;

    {
        new AtomicBoolean(false);
    }

    {
        new AtomicBoolean(false);
    }

    {
        new AtomicBoolean(false);
    }

    /**
     * WeekDayListQuery reads this handle through dao.database.
     */
    public SectionDaoBase(final AppDatabaseConst database) {
        this.database = database;
    }
}
