/*
 * Reads and writes the user's challenge days. Each read builds a SqlQuery, runs it through a
 * list-query object and then attaches each day's section through withSection. withSection finds
 * the day in the catalogue's challenge table and loads that day's section. The Flowables come from
 * RxRoomHelper over the challenge_user table, run on the io scheduler and deliver on the main
 * thread. loadChallengeUser is synchronous and is also called from inside getWeekDays' callable.
 */
package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import java.util.ArrayList;
import java.util.List;

import app.data.dao.ChallengeUserDaoImpl;
import app.data.dao.ChallengeUserListQuery;
import app.data.dao.ChallengeUserUpdateTask;
import app.data.dao.SectionDaoBase;
import app.data.dao.SectionDaoImpl;
import app.data.dao.WeekDayListQuery;
import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.Challenge;
import model.WeekDay;

/**
 * The user's 28-day challenge: the challenge_user rows joined with the catalogue's days and their
 * sections. Lists are delivered on the main thread and re-sent when challenge_user changes.
 */
public final class ChallengeRepository {
    private static ChallengeRepository instance;

    public static ChallengeRepository getInstance() {
        if (instance == null) {
            instance = new ChallengeRepository();
        }
        return instance;
    }

    /**
     * The user database's DAO, cast to the implementation whose database field RxRoomHelper
     * observes and whose queries the list-query objects run.
     */
    private static ChallengeUserDaoImpl userDao() {
        return (ChallengeUserDaoImpl) AppDatabase.getInstance().getDayHistoryDao();
    }

    /** Every day of the challenge, in day order. */
    public Flowable<List<Challenge>> observeChallengeUsers() {
        ChallengeUserDaoImpl dao = userDao();
        ChallengeUserListQuery query = new ChallengeUserListQuery(dao,
                SqlQuery.acquire(0, "SELECT * FROM `challenge_user` ORDER BY id"));
        // The callable runs again on each change to challenge_user, so sections are attached to a
        // freshly read list every time.
        return RxRoomHelper.createFlowable(dao.database, new String[]{"challenge_user"}, () -> withSections(query.call()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The seven days of a week (1 to 4) of the challenge, in day order. */
    public Flowable<List<Challenge>> getWeekDays(int week) {
        SectionDaoBase challengeDao = (SectionDaoBase) AppDatabaseConst.getInstance().getChallengeDao();
        SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM `challenge` WHERE week = ? ORDER BY day");
        statement.bindLong(1, week);
        WeekDayListQuery days = new WeekDayListQuery(challengeDao, statement);
        // Only challenge_user is observed: the catalogue days are read inside the callable, but a
        // change to the catalogue alone sends nothing new.
        return RxRoomHelper.createFlowable(userDao().database, new String[]{"challenge_user"}, () -> {
            List<Challenge> result = new ArrayList<>();
            for (WeekDay day : days.call()) {
                Challenge challenge = loadChallengeUser(day.id);
                // A catalogue day with no user row becomes a Challenge built from the catalogue
                // day's id (used for both ids) and its status. Each catalogue row adds one item,
                // so seven rows give seven items.
                result.add(challenge != null ? challenge : withSection(new Challenge(day.id, day.id, day.status)));
            }
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** One day by id, with its section, or null. */
    public Challenge loadChallengeUser(String id) {
        SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM `challenge_user` WHERE id = ?");
        statement.bindString(1, id);
        List<Challenge> found = new ChallengeUserListQuery(userDao(), statement).call();
        // Only the first match is used. An id with no row gives null, which getWeekDays replaces
        // with a catalogue-built day.
        return found.isEmpty() ? null : withSection(found.get(0));
    }

    /** Writes a day's status back. */
    public static Completable insertChallengeUser(Challenge challenge) {
        return Completable.fromCallable(new ChallengeUserUpdateTask(userDao(), challenge))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static List<Challenge> withSections(List<Challenge> challenges) {
        for (Challenge challenge : challenges) {
            withSection(challenge);
        }
        return challenges;
    }

    private static Challenge withSection(Challenge challenge) {
        SectionDaoBase challengeDao = (SectionDaoBase) AppDatabaseConst.getInstance().getChallengeDao();
        SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM `challenge` WHERE id = ?");
        statement.bindString(1, challenge.challengeId);
        // A challengeId missing from the catalogue leaves the section field as it was.
        List<WeekDay> days = new WeekDayListQuery(challengeDao, statement).call();
        if (!days.isEmpty()) {
            SectionDaoImpl sectionDao = (SectionDaoImpl) AppDatabaseConst.getInstance().getSectionDao();
            challenge.section = sectionDao.getSection(days.get(0).sectionId);
        }
        return challenge;
    }
}
