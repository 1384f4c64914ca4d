/*
 * On receiving a list, starts watching the workout table and seeds two default reminders. A
 * Flowable over a query of all workouts feeds a ResultHandler built with 0 and the activity, on a
 * single-thread scheduler. The reminder insert runs separately as a Completable on the io
 * scheduler, so the two steps do not wait for each other.
 */
package app.listeners;

import android.util.Log;

import app.data.dao.ReminderBulkInsertTask;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.WorkoutDaoImpl;
import app.data.dao.WorkoutListQuery;
import app.database.ResultHandler;
import app.db.support.RxRoomHelper;

import app.ads.DurationFormatter;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SplashActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.Reminder;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.db.support.SqlQuery;

public final class SplashInitializer implements Consumer
{
    public final SplashActivity activity;

    public SplashInitializer(SplashActivity a)
    {
        this.activity = a;
    }

    @Override
    public final void accept(Object arg)
    {
        SplashActivity activity = this.activity;
        List list = (List) arg;
        // The argument is used only for its size, which is logged at error level.
        Log.e("status", "result: " + list.size());
        Log.e("status", "initDatabase");
        WorkoutDaoImpl workoutDao = (WorkoutDaoImpl) AppDatabaseConst.getInstance().getWorkoutDao();
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `workout`");
        Flowable workouts = RxRoomHelper.createFlowable(workoutDao.database, new String[]{"workout"}, new WorkoutListQuery(workoutDao, query));
        // distinctUntilChanged drops any emission equal to the one before it, so the handler sees
        // only changed results.
        Flowable source = workouts.distinctUntilChanged();
        Scheduler scheduler = Schedulers.single();
        // Subscribing and observing on Schedulers.single() runs both the query and the handler on
        // one shared background thread, away from the main thread.
        source.subscribeOn(scheduler).observeOn(scheduler).subscribe(new ResultHandler(0, activity));
        ArrayList reminders = new ArrayList<>();
        // Both reminders get a new id, a name from resources and seven true day flags, with 8, 0
        // for the first and 22, 0 for the second.
        reminders.add(new Reminder(DurationFormatter.newId(), BaseApplication.getInstance().getResources().getString(R.string.default_reminder_warm_up),
                8, 0, new boolean[]{true, true, true, true, true, true, true}, false, true, true,
                Calendar.getInstance().getTimeInMillis()));
        // The second reminder's timestamp is 2000 ms earlier than the first's, so the two never
        // share a time value.
        reminders.add(new Reminder(DurationFormatter.newId(), BaseApplication.getInstance().getResources().getString(R.string.default_reminder_sleepy),
                22, 0, new boolean[]{true, true, true, true, true, true, true}, false, true, true,
                Calendar.getInstance().getTimeInMillis() - 2000L));
        ReminderDaoImpl reminderDao = (ReminderDaoImpl) AppDatabase.getInstance().getReminderDao();
        ReminderBulkInsertTask insertTask = new ReminderBulkInsertTask(reminderDao, reminders);
        // Completable.fromCallable runs the bulk insert task only when subscribed, here on the io
        // scheduler.
        Completable insert = Completable.fromCallable(insertTask);
        Scheduler insertScheduler = Schedulers.io();
        insert.subscribeOn(insertScheduler).observeOn(insertScheduler).subscribe();
    }
}
