/*
 * Receives paid-event calls over Binder. asInterface turns an IBinder into a PaidEventListener,
 * and onTransact decodes incoming calls and passes them to the implementation.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class PaidEventListenerStub extends TransactionStub implements PaidEventListener {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /**
     * Returns null for a null binder. A binder in this process that already implements the
     * listener is returned as it is, and any other binder is wrapped in a PaidEventListenerProxy.
     */
    public static PaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof PaidEventListener) {
            return (PaidEventListener) queryLocalInterface;
        }
        return new PaidEventListenerProxy(iBinder);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Handles only transaction code 1. It reads a PaidEventParcel, calls onPaidEvent on this
        // object cast to PaidEventListenerImpl, so the subclass must be of that type, and writes a
        // success reply.
        if (i != 1) {
            return false;
        }
        PaidEventParcel event = ParcelHelper.createTyped(parcel, PaidEventParcel.CREATOR);
        ((PaidEventListenerImpl) this).onPaidEvent(event);
        parcel2.writeNoException();
        return true;
    }
}
