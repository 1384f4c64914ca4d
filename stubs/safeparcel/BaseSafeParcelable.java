// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package safeparcel;

import android.os.Parcelable;

/** A parcelable written field by field. */
public abstract class BaseSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
