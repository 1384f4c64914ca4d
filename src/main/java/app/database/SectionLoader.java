/*
 * Serves as an Rx consumer for two targets chosen by kind and as a continuation for crash report
 * sending. Kind 0 is the sync step fed by WorkoutInsertTask's section query: each Attachment
 * becomes a Note with the same id and priority and with its workout ids as tags, and the list goes
 * to SectionListDeleteCallable on the single scheduler, with SectionUserObserver carrying on the
 * sync. Any other kind opens SectionDetailActivity for a CheckDayView. then() deletes the file of
 * a crash report that was enqueued successfully and returns whether enqueuing succeeded.
 */
package app.database;

import android.content.Intent;
import android.util.Log;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.LogWriter;
import callbacks.SyncHost;
import io.reactivex.Completable;
import crashreports.QueuedReport;
import crashreports.ReportSender;
import app.data.dao.SectionListDeleteCallable;
import app.data.dao.SectionUserDaoImpl;
import io.reactivex.functions.Consumer;
import model.Attachment;
import model.Note;
import io.reactivex.schedulers.Schedulers;
import tasks.PendingTask;
import tasks.TaskContinuation;

public final class SectionLoader implements Consumer, TaskContinuation {
    public final int kind;
    public final Object target;

    public SectionLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                SyncHost call = (SyncHost) target;
                List attachmentList = (List) value;
                final ArrayList noteList = new ArrayList();
                for (Object obje : attachmentList) {
                    Attachment object = (Attachment) obje;
                    final Note note = new Note(object.id);
                    note.priority = object.priority;
                    List<String> tags = object.workoutIds;
                    // Clearing before addAll makes the tags hold exactly the attachment's workout
                    // ids.
                    note.tags.clear();
                    note.tags.addAll(tags);
                    noteList.add(note);
                }
                Log.e("status", "getAllSection done");
                SectionUserDaoImpl crudDao = (SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao();

                crudDao.getClass();

                // The section query is a live Flowable, so this step runs again each time the
                // section table changes and yields a list that differs from the last one.
                Completable.fromCallable(new SectionListDeleteCallable(crudDao, noteList)).subscribeOn(Schedulers.single()).observeOn(Schedulers.single()).subscribeWith(new SectionUserObserver(call));

                break;
            }
            default: {
                // Same steps as ChallengeCallback's non-zero branch, but for the CheckDayView
                // type.
                final CheckDayView view = (CheckDayView) target;
                Note note = (Note) value;

                Intent intent;
                int duration = CheckDayView.INITIAL_STATE;

                intent = new Intent(view.getContext(), SectionDetailActivity.class);
                intent.putExtra("data", note);
                intent.putExtra("challenge", view.data);


                view.getContext().startActivity(intent);
                view.isChecked = false;
                break;
            }
        }
    }

    @Override
    public final Object then(PendingTask task) {
        ((ReportSender) target).getClass();
        if (task.isSuccessful()) {
            QueuedReport report = (QueuedReport) task.getResult();
            LogWriter logger = LogWriter.INSTANCE;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File reportFile = report.getReportFile();
            // A failed delete is logged only as a warning, and the result stays true because
            // enqueuing itself succeeded.
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            return true;
        } else {
            // Returns false and logs the task's exception; the report file is left where it is.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return false;
        }
    }
}
