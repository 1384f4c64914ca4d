// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Writes a parcel field by field: each field is its id and its value. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObject(Parcel parcel, int header) {
        parcel.writeInt(header);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        parcel.writeInt(id);
        parcel.writeString(value);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        parcel.writeInt(id);
        parcel.writeBundle(value);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        parcel.writeInt(id);
        parcel.writeStringList(value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        parcel.writeInt(id);
        parcel.writeParcelable(value, flags);
    }
}
