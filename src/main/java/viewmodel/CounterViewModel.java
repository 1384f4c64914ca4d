package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import prefs.AppPrefs;

/** The rest or get-ready time being set, in seconds, starting from the saved one. */
public class CounterViewModel extends ViewModel {
    public final MutableLiveData<Integer> counter;

    public CounterViewModel(boolean isRest) {
        counter = new MutableLiveData<>(isRest
                ? AppPrefs.getInstance().preferences.getInt("rest_set", 30)
                : AppPrefs.getInstance().preferences.getInt("countdown_time", 15));
    }
}
