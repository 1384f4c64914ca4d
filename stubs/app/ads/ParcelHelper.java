// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a nullable typed parcelable. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T createTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
