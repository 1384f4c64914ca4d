package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import app.adapters.SectionAdapter;
import app.adapters.SectionGroupAdapter;
import app.data.dao.ChallengeUserDaoImpl;
import app.data.dao.ChallengeUserUpdateTask;
import app.data.dao.SectionUserDaoImpl;
import app.data.query.ChallengeRepository;
import app.data.query.SectionUserMapper;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import model.Challenge;
import model.ExerciseEntry;
import model.Note;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class WorkoutRunTest {

    @Before
    public void setUp() {
        FirstOpenTest.startFresh();
        // Robolectric's media player plays any sound as a short silent clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        FirstOpenTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), GuideGoalActivity.class);
        // The splash seeds the user rows through the database's own query thread.
        SectionUserDaoImpl sections = (SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao();
        for (int i = 0; i < 100 && sections.findById("1") == null; i++) {
            FirstOpenTest.settle();
        }
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    /** The first routine as the app lists it. */
    private static Note abs() {
        return new SectionUserMapper().apply(
                ((SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao()).findById("1"));
    }

    /** Opens the first section's detail screen as the app does and presses its start button. */
    private static Intent startAbsBeginner() {
        Note abs = abs();
        SectionDetailActivity detail = Robolectric.buildActivity(SectionDetailActivity.class,
                new Intent().putExtra("data", abs)).setup().get();
        for (int i = 0; i < 100 && detail.items.size() < 3; i++) {
            FirstOpenTest.settle();
        }
        assertEquals(3, detail.items.size());
        detail.findViewById(R.id.btn_start).performClick();
        return FirstOpenTest.next(detail, RunActivity.class);
    }

    /**
     * The main screen's tabs switch its pages; on the workouts page a routine's heart shows and
     * stars it, and its card opens its detail.
     */
    @Test
    public void aTabOpensItsPageAndACardItsSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.bottomBar.getChildAt(1).performClick();
        for (int i = 0; i < 20; i++) {
            FirstOpenTest.settle();
        }
        assertEquals(1, main.pager.getCurrentItem());
        java.util.ArrayList<View> cards = new java.util.ArrayList<>();
        main.pager.findViewsWithText(cards, abs().attachment.getDescription(), View.FIND_VIEWS_WITH_TEXT);
        View heart = ((View) cards.get(0).getParent()).findViewById(R.id.btn_favorite);
        assertTrue(heart.getHeight() >= 24 * heart.getResources().getDisplayMetrics().density);
        heart.performClick();
        assertTrue(abs().completed);
        ((View) cards.get(0).getParent()).performClick();
        Intent detail = FirstOpenTest.next(main, SectionDetailActivity.class);
        assertEquals("1", ((Note) detail.getParcelableExtra("data")).title);
    }

    /** A section's start opens the run; its first page counts down, runs the exercise, then rests. */
    @Test
    public void aStartedSectionCountsDownToRest() {
        Intent run = startAbsBeginner();

        // The music button's endless spin would keep the test's looper busy.
        AppPrefs.getInstance().preferences.edit().putBoolean("audio_background", false).apply();
        RunActivity runScreen = Robolectric.buildActivity(RunActivity.class, run).setup().visible().get();
        ShadowLooper.idleMainLooper();
        View exercise = runScreen.findViewById(R.id.layout_exercise);
        View rest = runScreen.findViewById(R.id.layout_rest);
        assertEquals(View.GONE, exercise.getVisibility());

        ShadowLooper.idleMainLooper(17, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, exercise.getVisibility());
        assertEquals("29\"", ((TextView) runScreen.findViewById(R.id.txt_exercise)).getText().toString());

        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, rest.getVisibility());
        assertTrue(((TextView) runScreen.findViewById(R.id.txt_rest)).getText().length() > 0);
    }

    /**
     * "Next" on the last page finishes the section: its history is stored and the result shows the
     * calories of all its exercises; the run's speech and music go with its screen.
     */
    @Test
    public void finishingASectionStoresItsHistoryAndOpensTheResult() {
        Intent run = startAbsBeginner();
        AppPrefs.getInstance().preferences.edit().putBoolean("audio_background", false).apply();
        ActivityController<RunActivity> running = Robolectric.buildActivity(RunActivity.class, run).setup().visible();
        RunActivity runScreen = running.get();
        runScreen.viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        View page = runScreen.viewPager.getChildAt(0);
        for (int i = 0; i < runScreen.viewPager.getChildCount(); i++) {
            if (runScreen.viewPager.getChildAt(i).findViewById(R.id.txt_title) != null
                    && ((TextView) runScreen.viewPager.getChildAt(i).findViewById(R.id.txt_title)).getText()
                    .toString().equals(runScreen.workouts.get(2).exercise.getDescription())) {
                page = runScreen.viewPager.getChildAt(i);
            }
        }
        page.findViewById(R.id.btn_next).performClick();

        Intent result = FirstOpenTest.next(runScreen, ResultActivity.class);
        assertEquals(3, result.getIntExtra("exercises", 0));
        // At 60 kg: jumping jacks 30 s at MET 8 (4.2), 16 crunches (0.4), plank 30 s at MET 4 (2.1).
        assertEquals(6.7f, result.getFloatExtra("calories", 0), 0.01f);
        running.destroy();
        assertTrue(shadowOf(runScreen.textToSpeech).isShutdown());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(runScreen.backgroundPlayer).getState());
        ResultActivity resultScreen = Robolectric.buildActivity(ResultActivity.class, result).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertTrue(resultScreen.findViewById(R.id.btn_again).getHeight() > 0);
        app.data.dao.SectionDaoImpl2 history = (app.data.dao.SectionDaoImpl2) AppDatabase.getInstance().getChallengeDao();
        android.database.Cursor rows = history.database.query(app.db.support.SqlQuery.acquire(0, "SELECT * FROM `section_history`"));
        assertEquals(1, rows.getCount());
        rows.close();
    }

    /** The challenge screen's start opens the current day's section with the day. */
    @Test
    public void theChallengeOpensADay() {
        ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class).setup().get();
        for (int i = 0; i < 40 && challenge.items.isEmpty(); i++) {
            FirstOpenTest.settle();
        }
        challenge.findViewById(R.id.btn_start).performClick();
        Intent day = FirstOpenTest.next(challenge, SectionDetailActivity.class);
        assertEquals("c01", ((Note) day.getParcelableExtra("data")).title);
        assertEquals("c01", ((model.Challenge) day.getParcelableExtra("challenge")).section.id);
    }

    /**
     * With day 7 the current one, the challenge's step marker shows "7" in the first week, and
     * that week's arrows lead up to it; a week handed its days before it shows them takes them.
     */
    @Test
    public void theChallengeMarksTheLastDayOfAWeekInThatWeek() {
        ChallengeUserDaoImpl days = (ChallengeUserDaoImpl) AppDatabase.getInstance().getDayHistoryDao();
        for (int number = 1; number <= 7; number++) {
            Challenge day = ChallengeRepository.getInstance().loadChallengeUser("day0" + number);
            day.status = number < 7 ? 2 : 1;
            new ChallengeUserUpdateTask(days, day).call();
        }
        ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class).setup().get();
        for (int i = 0; i < 40 && challenge.items.isEmpty(); i++) {
            FirstOpenTest.settle();
        }
        assertEquals(View.VISIBLE, challenge.stepOne.getVisibility());
        assertEquals("7", challenge.textStepOne.getText().toString());
        int accent = challenge.getResources().getColor(R.color.colorAccent);
        assertEquals(new PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_ATOP), challenge.weekOne.arrowSix.getColorFilter());

        new app.ui.fragments.WeekOneFragment().setDays(challenge.items.subList(0, 7));
    }

    /** Bound again to another item, a recycled row shows that item alone. */
    @Test
    public void aReboundRowShowsOnlyItsNewItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.bottomBar.getChildAt(1).performClick();
        java.util.ArrayList<View> cards = new java.util.ArrayList<>();
        for (int i = 0; i < 40 && cards.isEmpty(); i++) {
            FirstOpenTest.settle();
            main.pager.findViewsWithText(cards, abs().attachment.getDescription(), View.FIND_VIEWS_WITH_TEXT);
        }
        RecyclerView sections = null, groups = null;
        for (View view = cards.get(0); view.getParent() instanceof View; ) {
            view = (View) view.getParent();
            if (view instanceof RecyclerView) {
                if (sections == null) {
                    sections = (RecyclerView) view;
                } else if (groups == null) {
                    groups = (RecyclerView) view;
                }
            }
        }

        // A level 1 section in a row that showed a level 3 one lights one level icon.
        SectionAdapter.SectionViewHolder card = (SectionAdapter.SectionViewHolder) sections.findContainingViewHolder(cards.get(0));
        SectionAdapter sectionAdapter = (SectionAdapter) sections.getAdapter();
        sectionAdapter.onBindViewHolder(card, 2);
        sectionAdapter.onBindViewHolder(card, 0);
        assertNotNull(card.level1Icon.getColorFilter());
        assertNull(card.level2Icon.getColorFilter());

        // A group row keeps one subscription, and the guide row one view, however often bound.
        SectionGroupAdapter groupAdapter = (SectionGroupAdapter) groups.getAdapter();
        int subscriptions = groupAdapter.disposables.size();
        groupAdapter.onBindViewHolder(groups.findViewHolderForAdapterPosition(2), 2);
        assertEquals(subscriptions, groupAdapter.disposables.size());
        SectionGroupAdapter.ContainerHolder guide = (SectionGroupAdapter.ContainerHolder) groups.findViewHolderForAdapterPosition(0);
        groupAdapter.onBindViewHolder(guide, 0);
        assertEquals(1, guide.container.getChildCount());
    }

    /**
     * The plan editor's replace screen hands back the exercise with the time set in its dialog;
     * the dialog's reset brings the exercise's own time back.
     */
    @Test
    public void aReplacedExerciseKeepsTheTimeSetInItsDialog() {
        Note abs = abs();
        EditPlanActivity plan = Robolectric.buildActivity(EditPlanActivity.class,
                new Intent().putExtra("data", abs)).setup().visible().get();
        RecyclerView list = plan.findViewById(R.id.rv_list);
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) {
            FirstOpenTest.settle();
        }
        list.getChildAt(0).findViewById(R.id.btn_change).performClick();
        ReplaceActivity replace = Robolectric.buildActivity(ReplaceActivity.class,
                FirstOpenTest.next(plan, ReplaceActivity.class)).setup().visible().get();
        replace.findViewById(R.id.workout).performClick();
        FirstOpenTest.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_increase).performClick();
        dialog.findViewById(R.id.btn_reset).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:30", ((TextView) dialog.findViewById(R.id.txt_time)).getText().toString());
        dialog.findViewById(R.id.btn_increase).performClick();
        dialog.findViewById(R.id.btn_save).performClick();
        for (int i = 0; i < 40 && !replace.isFinishing(); i++) {
            FirstOpenTest.settle();
        }
        ExerciseEntry result = shadowOf(replace).getResultIntent().getParcelableExtra("result");
        assertEquals(31, result.duration);
    }
}
