/*
 * Shows a date picker seeded with the stored birthday and records each date the user picks as a
 * day count. On save, ActionClickListener writes that count to preferences and sets saved; cancel
 * goes to ReminderClickListener. The saved flag decides whether onDismiss notifies the listener.
 */
package app.dialog;

import android.content.DialogInterface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import app.ads.DateTools;
import app.listeners.ReminderClickListener;

import base.BaseDialogFragment;
import callbacks.DataListener;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ProfileActivity;

import prefs.AppPrefs;

import java.util.Calendar;

public final class BirthdayDialogFragment extends BaseDialogFragment implements DatePicker.OnDateChangedListener {

    public static final int DEFAULT_ZERO = 0;
    public DataListener listener;
    /**
     * Day count of the last picked date. It stays -1 until onDateChanged runs, and
     * ActionClickListener takes -1 as nothing to save.
     */
    public long selectedDay = -1L;
    /**
     * Set by ActionClickListener after it writes the birthday; it gates the callback in onDismiss.
     */
    public boolean saved = false;

    public BirthdayDialogFragment(ProfileActivity listener) {
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.dialog_birthday, container, false);
        bindFields();
        setupButtons();
        return rootView;
    }

    @Override
    public final void setupButtons() {
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new ReminderClickListener(2, this));

        rootView.findViewById(R.id.btn_save).setOnClickListener(new ActionClickListener(0, this));
    }

    @Override
    public final void bindFields() {
        long birthday = AppPrefs.getInstance().getBirthday();
        // the birthday is stored as a local day count
        Calendar calendar = DateTools.toCalendar(birthday);
        DatePicker dp = rootView.findViewById(R.id.date_picker);
        // Passing this as the listener routes every later date change to onDateChanged.
        dp.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // getInstance() starts from the current date and time. Only year, month and day are
        // replaced before the day count is taken.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedDay = DateTools.toDayCount(calendar);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Notifies with code -1 only after a save and only when a listener exists, so cancelling
        // sends nothing.
        if (saved && listener != null)
            listener.onDataChanged(-1, null);
    }
}
