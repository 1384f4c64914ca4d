/*
 * Lets Android rebuild ParcelableEntry objects from a Parcel and size arrays of them.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntryCreator implements Parcelable.Creator<ParcelableEntry> {
    @Override
    public final ParcelableEntry createFromParcel(Parcel parcel) {
        return new ParcelableEntry(parcel);
    }

    @Override
    public final ParcelableEntry[] newArray(int i) {
        return new ParcelableEntry[i];
    }
}
