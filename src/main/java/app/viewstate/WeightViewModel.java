package app.viewstate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The weight being entered and the unit it is shown in (0 kg, 1 lb). */
public class WeightViewModel extends ViewModel {
    public final MutableLiveData<Integer> unit = new MutableLiveData<>();
    public final MutableLiveData<Float> weight = new MutableLiveData<>();
}
