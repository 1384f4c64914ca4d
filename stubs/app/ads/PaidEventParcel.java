// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** A paid event: its value in micros. */
public class PaidEventParcel implements Parcelable {
    public final long valueMicros;

    public PaidEventParcel(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public static final Creator<PaidEventParcel> CREATOR = new Creator<PaidEventParcel>() {
        @Override
        public PaidEventParcel createFromParcel(Parcel in) {
            return new PaidEventParcel(in.readLong());
        }

        @Override
        public PaidEventParcel[] newArray(int size) {
            return new PaidEventParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(valueMicros);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
