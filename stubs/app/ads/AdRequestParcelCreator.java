// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads ad request parcels: none are ever sent here, so they read back empty. */
public class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel2> {
    @Override
    public AdRequestParcel2 createFromParcel(Parcel in) {
        return new AdRequestParcel2(8, 0, null, 0, null, false, 0, false, null, null, null, null, null, null, null,
                null, null, false, null, 0, null, null, 0, null);
    }

    @Override
    public AdRequestParcel2[] newArray(int size) {
        return new AdRequestParcel2[size];
    }
}
