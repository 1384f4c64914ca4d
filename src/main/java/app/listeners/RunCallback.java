/*
 * Callback that holds a view or activity as a KeyEvent.Callback and casts it according to its
 * role. As an Observer it completes the session of a RunActivity. As a Consumer it opens
 * SectionDetailActivity for a CheckDayView4 with the emitted Note and the view's challenge data,
 * then clears its checked flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView4;

import model.Note;

public final class RunCallback implements Observer, Consumer {
    public final KeyEvent.Callback target;

    @Override
    public final void onChanged( Object obj) {
        RunActivity runActivity = (RunActivity) this.target;
        // The emitted value is ignored; the first argument is true when the section's attachment
        // type is 1, which matches the challenge check in NavigationClickListener2.
        runActivity.completeSession(runActivity.section.attachment.type == 1, false);
    }

    @Override
    public final void accept( Object obj) {
        CheckDayView4 checkDayView = (CheckDayView4) this.target;
        Intent intent = new Intent(checkDayView.getContext(), SectionDetailActivity.class);
        intent.putExtra("data", (Note) obj);
        intent.putExtra("challenge", checkDayView.data);
        checkDayView.getContext().startActivity(intent);
        checkDayView.isChecked = false;
    }

    public RunCallback(KeyEvent.Callback callback) {
        this.target = callback;
    }

}
