/*
 * Stores today's day history through the repository, loads the current week back and binds it to a
 * CurrentWeekView. Each of the seven cells is then checked: its date text matches that day, and
 * only the stored day hides its date and shows the workout image. The main-thread scheduler is
 * swapped for a trampoline while the test runs. Teardown resets it and clears the static
 * AppDatabase.instance field.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.data.query.DayHistoryRepository;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import model.DailyLog;

@RunWith(RobolectricTestRunner.class)
public class CurrentWeekViewTest {

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        // Nulling the static field keeps later tests from reusing this test's database object with
        // the inserted day in it.
        AppDatabase.instance = null;
    }

    /** The weekly report's row shows the week's seven days; a day with a workout shows the mark. */
    @Test
    public void weekRowShowsTheDaysFromDayHistory() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Calendar today = Calendar.getInstance();
        DailyLog worked = new DailyLog(today);
        worked.calories = 80f;
        DayHistoryRepository.getInstance().insertDayHistory(worked).blockingAwait();

        List<DailyLog> week = DayHistoryRepository.loadCurrentWeek().blockingGet();
        CurrentWeekView view = new CurrentWeekView(RuntimeEnvironment.getApplication(), null);
        view.setData(week);

        assertEquals(7, view.getChildCount());
        int marked = 0;
        for (int i = 0; i < 7; i++) {
            View cell = view.getChildAt(i);
            TextView date = cell.findViewById(R.id.current_date);
            assertEquals(new SimpleDateFormat("dd").format(week.get(i).date), date.getText().toString());
            // Matching on id picks out the one stored row, so each other day of the week must show
            // its date. The final count of one shows the insert produced a single marked cell.
            boolean isToday = week.get(i).id == worked.id;
            assertEquals(isToday ? View.GONE : View.VISIBLE, date.getVisibility());
            assertEquals(isToday ? View.VISIBLE : View.GONE, cell.findViewById(R.id.date_image).getVisibility());
            marked += isToday ? 1 : 0;
        }
        assertEquals(1, marked);
    }
}
