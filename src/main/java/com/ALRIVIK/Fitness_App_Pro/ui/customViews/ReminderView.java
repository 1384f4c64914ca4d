/*
 * Reminder summary view that opens ReminderActivity when tapped and stays in step with the
 * reminder table. The constructor starts two subscriptions held in one CompositeDisposable. The
 * first is a Room flowable that re-runs a count of enabled reminders whenever the reminder table
 * changes and delivers the result to a consumer given the sw_enable switch. The second consumes
 * the repository's reminder stream with this view. onDetachedFromWindow disposes both.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.data.query.CurveNameHelper;
import app.data.query.ReminderRepository;

import app.db.support.SqlQuery;
import app.db.support.RxRoomHelper;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ReminderActivity;

import app.listeners.SectionUpdateConsumer;

import app.ui.listeners.ReminderTimesConsumer;

import app.data.dao.SingleIntQuery;
import app.data.dao.ReminderDaoImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ReminderView extends FrameLayout implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /** Both database subscriptions, disposed when the view leaves the window. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public ReminderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.reminder_layout, this);
        setOnClickListener(this);
        final SwitchCompat switchCompat = findViewById(R.id.sw_enable);
        ReminderRepository.getInstance();
        ReminderDaoImpl reminderDao = (ReminderDaoImpl) AppDatabase.getInstance().getReminderDao();
        // Counts enabled reminders, leaving out the two with ids 1 and 2
        SqlQuery query = SqlQuery.acquire(0, "SELECT COUNT(id) FROM `reminder` WHERE isEnable = 1 AND id != 1 AND id != 2");
        // subscribeOn puts the query on the io scheduler, and observeOn comes after flatMap so the
        // consumer, which holds the switch, runs on the main thread.
        subscriptions.add(RxRoomHelper.createFlowable(reminderDao.database, new String[]{"reminder"}, new SingleIntQuery(reminderDao, query))
                .subscribeOn(Schedulers.io())
                .flatMap(new CurveNameHelper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SectionUpdateConsumer(1, switchCompat)));

        ReminderRepository.getInstance();
        subscriptions.add(ReminderRepository.getReminders().subscribe(new ReminderTimesConsumer(this)));

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A disposed CompositeDisposable also disposes anything added to it later, and
        // subscriptions are only made in the constructor, so reattaching this same instance does
        // not restart the updates.
        subscriptions.dispose();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), ReminderActivity.class);
        getContext().startActivity(intent);
    }
}
