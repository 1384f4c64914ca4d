// Stand-in for the interstitial ads helper (an ad service, not rebuilt here): no interstitial is
// ever ready, so every "show it, then go on" runs the continuation at once.
package ads;

import android.app.Activity;

public final class InterstitialManager {
    private static final InterstitialManager INSTANCE = new InterstitialManager();

    /** What runs once the interstitial is closed or when there is none. */
    public interface Listener {
        void onFinished();
    }

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    /** Would preload an interstitial for the activity. */
    public void prepare(Activity activity) {
    }

    /** Shows the interstitial if one is ready, then runs the listener. */
    public void showThen(Activity activity, Listener listener) {
        listener.onFinished();
    }
}
