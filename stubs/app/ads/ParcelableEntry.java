// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Parcel;

/** A key and value read from a parcel. */
public class ParcelableEntry {
    public final String key;
    public final String value;

    public ParcelableEntry(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }
}
