package viewmodel;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The state of a workout run that its pages and the run screen share: the page shown, the events
 * that move between pages or open other screens, the text to speak, pause and resume counts, and
 * the time since the run began.
 */
public class RunViewModel extends ViewModel {
    public final MutableLiveData<Integer> currentPosition = new MutableLiveData<>(0);
    public final MutableLiveData<Object> previousEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> nextEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> runState = new MutableLiveData<>();
    public final MutableLiveData<Object> listEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> runListEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> stateEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> audioToggled = new MutableLiveData<>();
    public final MutableLiveData<String> labelData = new MutableLiveData<>();
    public final MutableLiveData<Integer> pauseCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> resumeCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> watchCount = new MutableLiveData<>();
    public final Stopwatch timer = new Stopwatch();

    /** Time since the run began. */
    public static final class Stopwatch {
        private final long start = SystemClock.elapsedRealtime();

        public long getElapsedMillis() {
            return SystemClock.elapsedRealtime() - start;
        }
    }
}
