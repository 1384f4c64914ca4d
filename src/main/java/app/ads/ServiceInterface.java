/*
 * Binder interface whose only method is a callback with no arguments.
 */
package app.ads;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    void onCallback();
}
