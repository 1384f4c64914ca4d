package util;

import androidx.lifecycle.Observer;

/** Keeps an event stream observed for the screen's lifetime; the values need no action. */
public class DefaultObserver implements Observer<Object> {
    @Override
    public void onChanged(Object value) {
    }
}
