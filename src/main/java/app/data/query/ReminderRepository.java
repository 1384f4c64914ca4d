/*
 * Accesses the reminder table through its DAO implementation. Reads come as a Flowable that
 * re-runs the ordered query whenever the tracker records a change to the reminder table. Inserts,
 * updates and deletes each wrap a DAO task in a Completable. The Completable does nothing until it
 * is subscribed; it then runs on the io scheduler and signals completion or error on the main
 * thread.
 */
package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.List;

import app.data.dao.AlarmListQuery;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.ReminderInsertTask;
import app.data.dao.ReminderRemoveTask;
import app.data.dao.ReminderUpdateTask;
import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.Reminder;

/**
 * The user's reminders. Writes run off the main thread and complete on it.
 */
public final class ReminderRepository {
    private static ReminderRepository instance;

    public static ReminderRepository getInstance() {
        if (instance == null) {
            instance = new ReminderRepository();
        }
        return instance;
    }

    private static ReminderDaoImpl dao() {
        return (ReminderDaoImpl) AppDatabase.getInstance().getReminderDao();
    }

    /** All reminders, re-sent when the table changes. */
    public static Flowable<List<Reminder>> getReminders() {
        ReminderDaoImpl dao = dao();
        AlarmListQuery query = new AlarmListQuery(dao, SqlQuery.acquire(0, "SELECT * FROM `reminder` ORDER BY id"));
        // The query object serves as the callable, and registering on the reminder table makes
        // each recorded change send a fresh list.
        return RxRoomHelper.createFlowable(dao.database, new String[]{"reminder"}, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable insert(Reminder reminder) {
        return write(Completable.fromCallable(new ReminderInsertTask(dao(), reminder)));
    }

    public static Completable updateReminder(Reminder reminder) {
        return write(Completable.fromCallable(new ReminderUpdateTask(dao(), reminder)));
    }

    public static Completable deleteReminder(Reminder reminder) {
        return write(Completable.fromCallable(new ReminderRemoveTask(dao(), reminder)));
    }

    /**
     * Shared by all three writes: the DAO call runs on an io thread, and the caller's completion
     * or error callback runs on the main thread.
     */
    private static Completable write(Completable task) {
        return task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
