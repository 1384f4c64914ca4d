// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Parcelable;

/** A metadata frame of a media file, by id. */
public abstract class MetadataFrame implements Parcelable {
    public final String frameId;

    public MetadataFrame(String frameId) {
        this.frameId = frameId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
