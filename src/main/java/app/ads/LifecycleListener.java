/*
 * Receives destroy, pause and resume notifications, each with its Context.
 */
package app.ads;

import android.content.Context;

public interface LifecycleListener {

    void onDestroy(Context context);

    void onPause(Context context);

    void onResume(Context context);
}
