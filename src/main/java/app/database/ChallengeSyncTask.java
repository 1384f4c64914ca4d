/*
 * Copies each challenge day pack into the user database once the full list has loaded. For each
 * pack it stores a fresh Challenge row, loads the pack's section Note from the user database and
 * its Attachment from the constant database, then builds one ExerciseEntry per workout id with a
 * time-stamped id and makes those ids the note's tags. The note goes to SectionUserDeleteCallable
 * on the calling thread, and the entries are batch inserted on the single scheduler. After the
 * loop, a 0 is delivered on the main thread to ChallengeCallback kind 0, which opens the splash
 * screen's next screen.
 */
package app.database;

import android.util.Log;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.DurationFormatter;
import callbacks.SyncHost;
import io.reactivex.Completable;
import app.data.dao.ChallengeUserDaoImpl;
import app.data.dao.SectionDaoImpl;
import app.data.dao.SectionUserDaoImpl;
import app.data.dao.SectionUserDeleteCallable;
import app.data.dao.WorkoutDaoImpl;
import app.data.dao.WorkoutUserBatchInsertJobAlt;
import app.data.dao.WorkoutUserDaoImpl;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.Attachment;
import model.Challenge;
import model.WeekDay;
import model.Exercise;
import model.ExerciseEntry;
import model.Note;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public final class ChallengeSyncTask implements Consumer {
    public final SyncHost activity;

    public ChallengeSyncTask(SyncHost activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object value) {
        SyncHost activity = this.activity;
        List<WeekDay> packs = (List<WeekDay>) value;
        Log.e("status", "getAllChallenge done");

        Iterator<WeekDay> iter = packs.iterator();
        while (iter.hasNext()) {
            WeekDay pack = iter.next();

            Challenge challenge = new Challenge(pack.id, pack.id, 0);
            ChallengeUserDaoImpl challengeDao = (ChallengeUserDaoImpl) AppDatabase.getInstance().getDayHistoryDao();
            // Each pack's insert runs in its own transaction; endTransaction in finally rolls it
            // back if insert throws before setTransactionSuccessful.
            challengeDao.database.beginTransaction();
            try {
                challengeDao.insertionAdapter.insert(challenge);
                challengeDao.database.setTransactionSuccessful();
            } finally {
                challengeDao.database.endTransaction();
            }

            String sectionId = pack.sectionId;
            SectionUserDaoImpl sectionDaoUser = (SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao();
            // Every pack's section id must resolve both here and in the constant database; a null
            // Note or Attachment throws NullPointerException at the next field access.
            Note note = sectionDaoUser.findById(sectionId);

            SectionDaoImpl sectionDao = (SectionDaoImpl) AppDatabaseConst.getInstance().getSectionDao();
            Attachment attachment = sectionDao.getSection(sectionId);
            note.attachment = attachment;
            List<String> workoutIds = note.attachment.workoutIds;

            ArrayList<ExerciseEntry> entries = new ArrayList();
            List<String> workoutIdUserList = new ArrayList();
            Iterator iterator = workoutIds.iterator();

            while (iterator.hasNext()) {
                String workoutUserId = (String) iterator.next();
                Exercise exercise = ((WorkoutDaoImpl) AppDatabaseConst.getInstance().getWorkoutDao()).findById(workoutUserId);
                // The entry id joins the workout id and the current stamp, so workout "w1" with
                // stamp S gives "w1-S", while the raw workout id is kept in entry.name.
                String userEntryId = workoutUserId + "-" + DurationFormatter.currentStamp();
                workoutIdUserList.add(userEntryId);
                ExerciseEntry entry = new ExerciseEntry(userEntryId);
                entry.name = workoutUserId;
                entry.duration = exercise.amount;
                entry.reps = exercise.reps;
                entry.weight = exercise.weight;
                entries.add(entry);
            }
            // The tags now hold the new entry ids rather than the catalogue workout ids, so the
            // note points at the copies made above.
            note.tags.clear();
            note.tags.addAll(workoutIdUserList);

            SectionUserDaoImpl crudDao2 = (SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao();
            crudDao2.getClass();

            // subscribe() with no scheduler runs the callable on the thread that is running
            // accept.
            Completable.fromCallable(new SectionUserDeleteCallable(crudDao2, note)).subscribe();
            WorkoutUserDaoImpl crudDao3 = (WorkoutUserDaoImpl) AppDatabase.getInstance().getSectionHistoryDao();
            crudDao3.getClass();
            // Schedulers.single() uses one thread, so these batch inserts run in submission order
            // with each other, but not in step with the call above.
            Completable.fromCallable(new WorkoutUserBatchInsertJobAlt(crudDao3, entries)).subscribeOn(Schedulers.single()).observeOn(Schedulers.single()).subscribe();
        }
        // Sent once the loop has only queued the batch inserts, so the main-thread callback does
        // not wait for them; CallbackAdapter kind 0 is the error consumer.
        Single.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver(new ChallengeCallback(0, activity), new CallbackAdapter(0, activity)));

        Log.e("status", "insert all challengeUser done");
    }
}
