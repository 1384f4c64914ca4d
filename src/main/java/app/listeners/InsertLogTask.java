/*
 * Completion action that logs the id of an ExerciseEntry under the "status" tag at error level;
 * SettingsClickListener2 attaches it to each user-workout database task.
 */
package app.listeners;

import android.util.Log;

import io.reactivex.functions.Action;

import model.ExerciseEntry;

public final class InsertLogTask implements Action {
    public final ExerciseEntry entry;

    @Override
    public final void run() {
        ExerciseEntry insertedEntry = this.entry;
        StringBuilder message = new StringBuilder("insert new: ");
        message.append(insertedEntry.id);
        Log.e("status", message.toString());
    }

    public InsertLogTask(ExerciseEntry entry) {
        this.entry = entry;
    }

}
