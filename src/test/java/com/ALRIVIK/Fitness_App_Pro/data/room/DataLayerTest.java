/*
 * Checks the data layer under Robolectric: the catalogue database, and the user database's
 * reminder, day log, section, workout and challenge rows, each written through a repository or DAO
 * and read back. setUp makes main-thread Rx work run inline and clears both database singletons,
 * so no test reuses a database object left by another and a blocking call returns once its read or
 * write is done. Catalogue rows such as section "1" and the crunches workout are also what the
 * joined reads in the user-database tests expect to find.
 */
package com.ALRIVIK.Fitness_App_Pro.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.DateTools;
import app.data.dao.AlarmListQuery;
import app.data.dao.ChallengeUserDaoImpl;
import app.data.dao.ChallengeUserInsertAdapter;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.SectionDaoImpl;
import app.data.dao.SectionListQuery;
import app.data.dao.SectionUserDaoImpl;
import app.data.dao.WorkoutListQuery;
import app.data.dao.WorkoutUserBatchInsertJob;
import app.data.dao.WorkoutDaoImpl;
import app.data.dao.WorkoutUserDaoImpl;
import app.data.query.ChallengeRepository;
import app.data.query.DayHistoryRepository;
import app.data.query.ReminderRepository;
import app.data.query.SectionFetcher;
import app.data.query.SectionUserRepository;
import app.data.query.WorkoutUserRepository;
import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import model.Attachment;
import model.Challenge;
import model.DailyLog;
import model.Exercise;
import model.ExerciseEntry;
import model.Note;
import model.Reminder;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private Context context;

    @Before
    public void setUp() {
        // Any scheduler asked for the main thread becomes trampoline, so work observed on the main
        // thread runs on the calling thread and the blocking calls below see its result without
        // looping.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        context = RuntimeEnvironment.getApplication();
        // Clearing the static instances keeps a database built, closed or altered by one test, as
        // in the identity-hash test, from reaching the next.
        AppDatabase.instance = null;
        AppDatabaseConst.instance = null;
    }

    @After
    public void tearDown() {
        // Undoes the scheduler override so it does not carry into other test classes.
        RxAndroidPlugins.reset();
    }

    @Test
    public void catalogueLoadsSectionsWorkoutsAndTwentyEightChallengeDays() throws Exception {
        AppDatabaseConst.build(context, true);
        SectionDaoImpl sections = (SectionDaoImpl) AppDatabaseConst.getInstance().getSectionDao();
        // Section "1" must carry its title and its workouts in stored order, jumping jacks first.
        Attachment abs = sections.getSection("1");
        assertEquals("Abs Beginner", abs.title);
        assertEquals(Arrays.asList("jumping_jacks", "crunches", "plank"), abs.workoutIds);
        // Each of these ids, the challenge section "c28" among them, must exist; the id is the
        // assertion message, so a failure names the missing one.
        for (String id : Arrays.asList("2", "3", "4", "7", "9", "11", "12", "c28")) {
            assertNotNull(id, sections.getSection(id));
        }

        WorkoutDaoImpl workouts = (WorkoutDaoImpl) AppDatabaseConst.getInstance().getWorkoutDao();
        Exercise crunches = workouts.findById("crunches");
        assertEquals("Crunches", crunches.getDescription());
        assertEquals(1, crunches.kind);
        assertEquals(16, crunches.reps);
        // Runs the raw query through the list mapper directly; the bound only asks for 12 or more
        // rows, not an exact count.
        List<Exercise> all = new WorkoutListQuery(workouts, SqlQuery.acquire(0, "SELECT * FROM `workout`")).call();
        assertTrue(all.size() >= 12);

        // The challenge_user table starts empty, while the catalogue already holds 28 sections of
        // type 1.
        List<Challenge> days = ChallengeRepository.getInstance().observeChallengeUsers().blockingFirst();
        assertTrue("no challenge_user rows before the splash seeds them", days.isEmpty());
        assertEquals(28, new SectionListQuery(sections, SqlQuery.acquire(0,
                "SELECT * FROM `section` WHERE type = 1")).call().size());
    }

    @Test
    public void reminderIsInsertedReadUpdatedAndDeleted() {
        ReminderDaoImpl dao = (ReminderDaoImpl) AppDatabase.getInstance().getReminderDao();
        Reminder reminder = new Reminder(7, "warm up", 8, 30, new boolean[]{true, false, true, false, true, false, true},
                true, false, true, 1000L);
        // blockingAwait waits for the Completable, so the DAO read right after sees the row stored
        // under id 7.
        ReminderRepository.insert(reminder).blockingAwait();

        Reminder read = dao.getReminder(7);
        assertEquals("warm up", read.title);
        assertEquals(8, read.hour);
        assertEquals(30, read.minute);
        // Arrays are compared by content here; assertEquals on two arrays would compare
        // references.
        assertTrue(Arrays.equals(reminder.repeatDays, read.repeatDays));
        assertTrue(read.enabled);

        read.hour = 9;
        read.enabled = false;
        // Changing hour and enabled on the read copy and updating must rewrite the row under the
        // same id 7.
        ReminderRepository.updateReminder(read).blockingAwait();
        Reminder updated = dao.getReminder(7);
        assertEquals(9, updated.hour);
        assertFalse(updated.enabled);

        ReminderRepository.deleteReminder(updated).blockingAwait();
        // After the delete, reading id 7 returns null rather than throwing.
        assertNull(dao.getReminder(7));
    }

    @Test
    public void aDaysWeightAndCaloriesAreStoredAndRead() {
        DayHistoryRepository repository = DayHistoryRepository.getInstance();
        Calendar today = Calendar.getInstance();
        DailyLog log = new DailyLog(today);
        log.weight = 61.5f;
        log.calories = 120f;
        repository.insertDayHistory(log).blockingAwait();

        // The row is found under DateTools.toDayCount(today), so the DailyLog built from that
        // Calendar must carry that same day count as its id.
        DailyLog read = repository.findDayHistoryById(DateTools.toDayCount(today));
        assertEquals(61.5f, read.weight, 0.001f);
        assertEquals(120f, read.calories, 0.001f);

        // 120 + 30 = 150 is written back through update and read again by the same id.
        read.calories += 30f;
        repository.updateDayHistory(read).blockingAwait();
        assertEquals(150f, repository.findDayHistoryById(read.id).calories, 0.001f);

        // The current week comes back as 7 entries; today's must be among them with the updated
        // 150 calories, matched on id and value.
        List<DailyLog> week = DayHistoryRepository.loadCurrentWeek().blockingGet();
        assertEquals(7, week.size());
        boolean todayFound = false;
        for (DailyLog day : week) {
            // The |= keeps the flag once any day matched, so the order of the week's entries does
            // not matter.
            todayFound |= day.id == read.id && day.calories == 150f;
        }
        assertTrue(todayFound);
    }

    @Test
    public void aSectionIsMarkedFavourite() {
        // The section-user DAO comes from getWorkoutDao here; its insert adapter stores the Note
        // with its two tags.
        SectionUserDaoImpl dao = (SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao();
        Note section = new Note("1");
        section.tags.addAll(Arrays.asList("jumping_jacks", "crunches"));
        dao.insertAdapter.insert(section);

        // The read joins catalogue section "1", so the stored note comes back with the catalogue
        // title and completed still false.
        Note stored = (Note) SectionUserRepository.getSectionUser("1").blockingGet();
        assertFalse(stored.completed);
        assertEquals("Abs Beginner", stored.attachment.title);
        stored.completed = true;
        // saveSection must overwrite the stored row, so the next read sees completed true.
        SectionUserRepository.saveSection(stored).blockingAwait();
        assertTrue(((Note) SectionUserRepository.getSectionUser("1").blockingGet()).completed);

        // Handed between screens, the section keeps its status.
        stored.priority = 2;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        stored.writeToParcel(parcel, 0);
        // Writing left the position at the end, so it is rewound to 0 before reading; the copy
        // must carry priority 2 and the same tags.
        parcel.setDataPosition(0);
        Note copy = Note.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, copy.priority);
        assertEquals(stored.tags, copy.tags);
    }

    @Test
    public void sectionsGetTheirOwnDataWhateverOrderTheIdsComeIn() {
        List<Note> notes = Arrays.asList(new Note("9"), new Note("10"), new Note("2"));
        // Ids go in as 9, 10, 2, which is neither numeric order (2, 9, 10) nor string order ("10",
        // "2", "9"); each result index must still hold its own section's title.
        List<Note> read = (List<Note>) ((io.reactivex.Flowable) new SectionFetcher(0).apply(notes)).blockingFirst();
        assertEquals("Thigh Beginner", read.get(0).attachment.title);
        assertEquals("Thigh Advanced", read.get(1).attachment.title);
        assertEquals("Abs Intermediate", read.get(2).attachment.title);
    }

    @Test
    public void workoutUserRowsAreReadBackInTheSectionsOrder() {
        // Three workout-user rows are stored in the order plank, crunches, jumping_jacks by one
        // batch insert job.
        WorkoutUserDaoImpl dao = (WorkoutUserDaoImpl) AppDatabase.getInstance().getSectionHistoryDao();
        java.util.ArrayList<ExerciseEntry> entries = new java.util.ArrayList<>();
        for (String id : Arrays.asList("plank", "crunches", "jumping_jacks")) {
            ExerciseEntry entry = new ExerciseEntry(id);
            entry.name = id;
            entries.add(entry);
        }
        new WorkoutUserBatchInsertJob(dao, entries).call();

        // An id with no row is left out.
        List<ExerciseEntry> read = (List<ExerciseEntry>) WorkoutUserRepository
                .loadWorkoutUsers(Arrays.asList("crunches", "plank", "gone", "jumping_jacks")).blockingFirst();
        // The ids asked for set the order, crunches then plank then jumping_jacks, not the
        // insertion order; "gone" has no row and is dropped, leaving 3.
        assertEquals(3, read.size());
        assertEquals("crunches", read.get(0).id);
        assertEquals("plank", read.get(1).id);
        // Each row also carries its catalogue exercise, joined by id.
        assertEquals("Crunches", read.get(0).exercise.getDescription());
    }

    @Test
    public void aChallengeDaysStatusIsUpdated() {
        ChallengeUserDaoImpl dao = (ChallengeUserDaoImpl) AppDatabase.getInstance().getDayHistoryDao();
        // Day "day01" is stored with status 0 through the insert adapter directly.
        new ChallengeUserInsertAdapter(AppDatabase.getInstance()).insert(new Challenge("day01", "day01", 0));

        Challenge day = ChallengeRepository.getInstance().loadChallengeUser("day01");
        assertEquals(0, day.status);
        // Its section comes from the catalogue join: day01 maps to section "c01".
        assertEquals("c01", day.section.id);
        day.status = 2;
        // Inserting a day that already exists replaces its row, so the next load sees status 2.
        ChallengeRepository.insertChallengeUser(day).blockingAwait();
        assertEquals(2, ChallengeRepository.getInstance().loadChallengeUser("day01").status);
        // getWeekDays(1) must emit a list of 7 days.
        assertEquals(7, ChallengeRepository.getInstance().getWeekDays(1).blockingFirst().size());
    }

    @Test
    public void aFlowableOverATableEmitsAgainAfterAnInsert() {
        ReminderDaoImpl dao = (ReminderDaoImpl) AppDatabase.getInstance().getReminderDao();
        // The Flowable re-runs the reminder query whenever the "reminder" table is invalidated;
        // test() subscribes right away.
        TestSubscriber<Object> subscriber = RxRoomHelper.createFlowable(dao.database, new String[]{"reminder"},
                new AlarmListQuery(dao, SqlQuery.acquire(0, "SELECT * FROM `reminder`"))).test();
        subscriber.awaitCount(1);
        // The first emission is the query's current result, an empty list.
        assertEquals(0, ((List<?>) subscriber.values().get(0)).size());

        ReminderRepository.insert(new Reminder(3, "", 7, 0, new boolean[7], true, false, true, 0L)).blockingAwait();
        subscriber.awaitCount(2);
        // An insert into the watched table triggers one more run, now holding the one row.
        assertEquals(1, ((List<?>) subscriber.values().get(1)).size());

        subscriber.dispose();
        ReminderRepository.insert(new Reminder(4, "", 7, 0, new boolean[7], true, false, true, 0L)).blockingAwait();
        // After dispose no value may arrive; the stream never completes, so awaitDone only waits
        // up to 300 ms, and the count must still be 2.
        subscriber.awaitDone(300, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriber.valueCount());
    }

    @Test
    public void openingADatabaseWithAnotherIdentityHashFails() {
        // The DAO call comes first so the database exists before its stored identity hash is
        // changed below.
        AppDatabase.getInstance().getReminderDao();
        AppDatabase.getInstance().openHelper.getDatabase()
                .i("UPDATE room_master_table SET identity_hash = 'another' WHERE id = 42");
        // Closing and clearing the singleton makes the next getDatabase open the file afresh and
        // check the stored hash against the schema's.
        AppDatabase.getInstance().close();
        AppDatabase.instance = null;
        try {
            AppDatabase.getInstance().openHelper.getDatabase();
            fail("opened a database of another schema");
        } catch (IllegalStateException expected) {
            // The message is matched in part, on the opening words of Room's integrity-check
            // error.
            assertTrue(expected.getMessage().contains("Room cannot verify the data integrity"));
        }
    }
}
