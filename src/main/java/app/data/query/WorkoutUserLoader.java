/*
 * Maps a trigger value to a Flowable holding the ExerciseEntry rows for a fixed list of
 * workout-user ids, for use in a flatMap. For each id it queries workout_user and builds an entry
 * from the first row. It then runs a second query through the workout dao to fill the entry's
 * exercise. The input value only starts the work, and the ids come from the constructor.
 */
package app.data.query;

import android.database.Cursor;

import app.ads.CursorColumns;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import java.util.ArrayList;
import java.util.List;

import app.data.dao.WorkoutDao;
import app.data.dao.WorkoutDaoImpl;
import app.data.dao.WorkoutUserDaoImpl;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;
import io.reactivex.functions.Function;
import model.ExerciseEntry;
import io.reactivex.Flowable;

/**
 * One ExerciseEntry per stored id, in the order of ids. Every id issues its own query, so cost
 * grows with the list size.
 */
public final class WorkoutUserLoader implements Function {

    /**
     * The reference is stored as given and iterated on each apply call, so changes made to the
     * list before subscription are seen.
     */
    public final List<String> ids;


    public WorkoutUserLoader(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public Object apply(Object value) {
        String workoutFilterKey = (String) value;
        ArrayList<ExerciseEntry> entries = new ArrayList<>();
        for (String id : ids) {
            // The dao is fetched and cast on each pass. The query below runs against its database.
            WorkoutUserDaoImpl _myImpl = ((WorkoutUserDaoImpl) AppDatabase.getInstance().getSectionHistoryDao());

            // The id is matched exactly. Only the first match is read.
            SqlQuery _statement = SqlQuery.acquire(1, "SELECT * FROM `workout_user` WHERE workoutUserId = ? LIMIT 1");
            if (id == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindString(1, id);
            }
            Cursor cur = QueryRunner.query(_myImpl.database, _statement);

            ExerciseEntry entry;

            try {
                // Indexes are looked up again for each id because each id gets a fresh cursor.
                final int cur_columnIndexMap_IdUser = CursorColumns.getColumnIndex(cur, "workoutUserId");
                final int cur_columnIndexMap_Id = CursorColumns.getColumnIndex(cur, "id");
                final int cur_columnIndexMap_Time = CursorColumns.getColumnIndex(cur, "time");
                final int cur_columnIndexMap_Count = CursorColumns.getColumnIndex(cur, "count");
                final int cur_columnIndexMap_Status = CursorColumns.getColumnIndex(cur, "status");
                final int cur_columnIndexMap_Calories = CursorColumns.getColumnIndex(cur, "calories");
                final int cur_columnIndexMap_IsReplaced = CursorColumns.getColumnIndex(cur, "isReplaced");

                if (cur.moveToFirst()) {
                    String idUser = cur.getString(cur_columnIndexMap_IdUser);
                    String templateId = cur.getString(cur_columnIndexMap_Id);
                    int time = cur.getInt(cur_columnIndexMap_Time);
                    int count = cur.getInt(cur_columnIndexMap_Count);
                    int status = cur.getInt(cur_columnIndexMap_Status);
                    float calories = cur.getFloat(cur_columnIndexMap_Calories);
                    // isReplaced is stored as an integer and any non-zero value reads as true. So
                    // 0 gives false, and 1 or 2 give true.
                    boolean isReplaced = cur.getInt(cur_columnIndexMap_IsReplaced) != 0;
                    entry = new ExerciseEntry(idUser, templateId, time, count, status, calories, isReplaced);
                } else {
                    entry = null;
                }
            } finally {
                // The cursor is closed and the statement released before the exercise lookup, also
                // when reading throws. In that case the exception leaves apply and no list is
                // emitted.
                cur.close();
                _statement.release();
            }
            // An id with no row is left out of the list.
            if (entry == null) {
                continue;
            }

            WorkoutDao workoutDao2 = AppDatabaseConst.getInstance().getWorkoutDao();
            // This is the second query per found id. The entry's name field is the key passed to
            // the workout dao's findById, and the result is stored on the entry.
            entry.exercise = ((WorkoutDaoImpl) workoutDao2).findById(entry.name);
            entries.add(entry);
        }
        // An empty ids list, or one where no id has a row, yields an empty list rather than an
        // error.
        return Flowable.just(entries);
    }
}
