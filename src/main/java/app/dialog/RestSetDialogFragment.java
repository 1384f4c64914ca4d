/*
 * Lets the user set a duration held in a CounterViewModel, bounded to 5–180 for rest and 10–30
 * otherwise. A tap on the right or left button steps the value by one. A long press raises
 * rightPressed or leftPressed, so RepeatRunnable keeps stepping every 50 ms until the matching
 * touch listener lowers the flag on release. HistoryTotalsObserver observes the counter. Cancel
 * goes to SectionClickListener and save to MultiActionClickListener. Every dismissal reports 6 for
 * rest or 7 otherwise to the listener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.GoalClickListener;
import app.listeners.HistoryTotalsObserver;
import app.listeners.MultiActionClickListener;
import app.listeners.ReminderClickListener;
import app.listeners.SectionClickListener;
import app.ui.fragments.SettingsFragment;

import base.BaseDialogFragment;
import callbacks.DataListener;

import com.ALRIVIK.Fitness_App_Pro.R;

import viewmodel.CounterViewModel;

public final class RestSetDialogFragment extends BaseDialogFragment{

    public static final int DEFAULT_ZERO = 0;
    public CounterViewModel timer;
    public boolean rightPressed = false;
    public boolean leftPressed = false;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * repeats run on that thread.
     */
    public Handler repeatHandler = new Handler();
    public int maxValue;
    public int minValue;
    public DataListener listener;
    public boolean isRest;

    // repeats the step every 50 ms while a button is held down
    public final class RepeatRunnable implements Runnable {
        @Override
        public void run() {
            // rightPressed wins when both flags are set. Each run posts a fresh instance only
            // while a flag holds, so clearing the flag ends the chain. Holding for one second
            // gives about 20 steps.
            if (rightPressed){
                incrementDuration();
                repeatHandler.postDelayed(new RepeatRunnable(), 50);
            }
            else if(leftPressed){
                decrementDuration();
                repeatHandler.postDelayed(new RepeatRunnable(), 50);
            }
        }
    }

    /**
     * Both the counter and its bounds depend on isRest.
     */
    public RestSetDialogFragment(SettingsFragment listener, boolean isRest) {
        this.cancelable = false;
        this.listener = listener;
        this.isRest = isRest;
        timer = new CounterViewModel(isRest);
        if (isRest){
            minValue = 5;
            maxValue = 180;
        } else {
            minValue = 10;
            maxValue = 30;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Only inflates the layout. Unlike the other dialogs here, it does not call bindFields or
        // setupButtons itself.
        rootView = inflater.inflate(R.layout.dialog_rest_set, container, false);
        return rootView;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void setupButtons() {
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new SectionClickListener(1, this));

        rootView.findViewById(R.id.btn_save).setOnClickListener(new MultiActionClickListener(3, this));
        rootView.findViewById(R.id.btn_right).setOnClickListener(new ReminderClickListener(3, this));
        rootView.findViewById(R.id.btn_right).setOnTouchListener(new RightRepeatTouchListener(this));
        rootView.findViewById(R.id.btn_right).setOnLongClickListener(new RightRepeatLongClickListener(this));
        rootView.findViewById(R.id.btn_left).setOnClickListener(new GoalClickListener(2, this));
        rootView.findViewById(R.id.btn_left).setOnTouchListener(new LeftRepeatTouchListener(this));
        rootView.findViewById(R.id.btn_left).setOnLongClickListener(new LeftRepeatLongClickListener(this));
    }

    @Override
    public final void observeTimer() {
        // Registers against the view's lifecycle owner rather than the fragment's, so this must
        // run after the view has been created.
        timer.counter.observe(getViewLifecycleOwner(), new HistoryTotalsObserver(this));
    }


    @Override
    public final void bindFields() {
        if (isRest){
            ((TextView)rootView.findViewById(R.id.txt_title))
                    .setText(getResources().getString(R.string.set_duration_rest));
        }else{
            ((TextView)rootView.findViewById(R.id.txt_title))
                    .setText(getResources().getString(R.string.set_duration_countdown));
        }
    }

    public final void incrementDuration(){
        // getValue() is unboxed to int, so the counter must hold a value. At the bound the step is
        // skipped: a rest duration of 180 stays 180, though a held button keeps repeating.
        int c = timer.counter.getValue();
        if (c < maxValue){
            timer.counter.setValue(c+1);
        }
    }

    public final void decrementDuration(){
        int c = timer.counter.getValue();
        // Mirror of incrementDuration against minValue: a countdown at 10 stays 10.
        if (c > minValue){
            timer.counter.setValue(c-1);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Sent on every dismissal, cancel included, with 6 for rest and 7 otherwise.
        if (listener != null)
            listener.onDataChanged(isRest ? 6 : 7, null);
    }
}
