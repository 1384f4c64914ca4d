package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A countdown on the main thread that can be paused and resumed. It reports the time left as
 * whole steps of the interval (45000, 44000, ... 1000 for 45 s by seconds), then finishes at 0.
 * Pausing is done by setting {@code paused} under this object's lock; the next step then stops
 * and {@link #resume()} carries on from the time left.
 */
public abstract class CountDownBase {
    private static final int TICK = 1;

    private final long millisInFuture;
    private final long interval;
    private long remaining;
    public boolean running;
    public boolean paused;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownBase.this) {
                if (!running || paused) {
                    return;
                }
            }
            remaining -= interval;
            if (remaining <= 0) {
                running = false;
                onFinish();
            } else {
                onTick(remaining);
                sendEmptyMessageDelayed(TICK, interval);
            }
        }
    };

    public CountDownBase(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountDownBase start() {
        handler.removeMessages(TICK);
        remaining = millisInFuture;
        paused = false;
        running = true;
        if (remaining <= 0) {
            running = false;
            onFinish();
            return this;
        }
        onTick(remaining);
        handler.sendEmptyMessageDelayed(TICK, interval);
        return this;
    }

    /** Carries on from the time left when it was paused. */
    public final synchronized void resume() {
        if (running && paused) {
            paused = false;
            handler.removeMessages(TICK);
            handler.sendEmptyMessageDelayed(TICK, interval);
        }
    }

    public final synchronized void cancel() {
        running = false;
        handler.removeMessages(TICK);
    }

    /** Stops at once and reports the end. */
    public final void finish() {
        cancel();
        onFinish();
    }
}
