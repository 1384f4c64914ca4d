// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Parcel;

/** A parcel of request details. */
public class SearchInfoParcel extends safeparcel.BaseSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
