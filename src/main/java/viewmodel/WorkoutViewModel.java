package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The duration (seconds) and repetitions being edited for one exercise of a plan. */
public class WorkoutViewModel extends ViewModel {
    public final MutableLiveData<Integer> duration = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> reps = new MutableLiveData<>(0);
}
