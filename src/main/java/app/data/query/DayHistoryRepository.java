package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.ads.DurationFormatter;
import app.data.dao.BodyStatsListQuery;
import app.data.dao.DayHistoryDaoImpl;
import app.data.dao.DayHistoryInsertCallable;
import app.data.dao.DayHistoryUpdateCallable;
import app.db.support.SqlQuery;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.DailyLog;

/**
 * The user's days (day_history): weight, height, calories and exercises per day.
 */
public final class DayHistoryRepository {
    private static DayHistoryRepository instance;

    public static DayHistoryRepository getInstance() {
        if (instance == null) {
            instance = new DayHistoryRepository();
        }
        return instance;
    }

    private static DayHistoryDaoImpl dao() {
        return (DayHistoryDaoImpl) AppDatabase.getInstance().getSectionDao();
    }

    /** The day with the given key, or null. */
    public DailyLog findDayHistoryById(long id) {
        SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM `day_history` WHERE id = ? LIMIT 1");
        statement.bindLong(1, id);
        List<DailyLog> found = new BodyStatsListQuery(dao(), statement).call();
        return found.isEmpty() ? null : found.get(0);
    }

    public Completable insertDayHistory(DailyLog log) {
        return Completable.fromCallable(new DayHistoryInsertCallable(dao(), log))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Completable updateDayHistory(DailyLog log) {
        return Completable.fromCallable(new DayHistoryUpdateCallable(dao(), log))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The seven days of the current week, from the first day of the week the user chose; a day
     * with no row comes as an empty DailyLog.
     */
    public static Maybe<List<DailyLog>> loadCurrentWeek() {
        return Maybe.fromCallable(() -> {
            List<DailyLog> week = new ArrayList<>();
            for (DailyLog day : DurationFormatter.getDays()) {
                DailyLog log = getInstance().findDayHistoryById(day.id);
                week.add(log != null ? log : day);
            }
            return week;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
