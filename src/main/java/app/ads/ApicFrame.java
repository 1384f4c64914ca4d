/*
 * Represents an APIC picture frame that has a MIME type, a description, a picture type code and
 * the raw picture bytes, and carries it through a Parcel. The Parcel constructor reads the four
 * values in the order writeToParcel writes them: mimeType, description, pictureType, pictureData.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends MetadataFrame {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new ApicFrameCreator();
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    /**
     * Reads must follow writeToParcel's order exactly, or each field would take another field's
     * value.
     */
    public ApicFrame(Parcel parcel) {
        super("APIC");
        String readString = parcel.readString();
        int sdkLevel = MediaUtil.sdkLevel;
        this.mimeType = readString;
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");

        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same runtime class, then compares pictureType, both strings
        // null-safely and the picture bytes by content.
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            Class<?> aClass1 = obj.getClass();
            Class<?> aClass2 = ApicFrame.class;
            if (aClass2 == aClass1) {
                ApicFrame other = (ApicFrame) obj;
                if (this.pictureType == other.pictureType && MediaUtil.areEqual(this.mimeType, other.mimeType) && MediaUtil.areEqual(this.description, other.description) && Arrays.equals(this.pictureData, other.pictureData)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int pictureType = this.pictureType;
        String mimeType = this.mimeType;
        int hashCode = mimeType != null ? mimeType.hashCode() : 0;
        String description = this.description;
        int hashCode2 = description != null ? description.hashCode() : 0;
        // Starts from 17*31 = 527 and folds in each field with a factor of 31, with null strings
        // counting as 0. Example: pictureType 3 with null strings and null pictureData gives
        // 530*31*31*31 = 15789230.
        return ((((((pictureType + 527) * 31) + hashCode) * 31) + hashCode2) * 31) + Arrays.hashCode(this.pictureData);
    }

    @Override
    public final String toString() {
        String id = this.frameId;
        String mimeType = this.mimeType;
        String description = this.description;
        // String.valueOf turns null into the four-character text null, and 25 is the length of the
        // two fixed labels, 11 plus 14.
        int length = String.valueOf(id).length();
        int length1 = String.valueOf(mimeType).length();
        int length2 = String.valueOf(description).length();
        int capacity = sizes.StringCapacity.of(length, 25, length1, length2);
        StringBuilder sb = new StringBuilder(capacity);
        append.StringAppender.appendAll(sb, id, ": mimeType=", mimeType, ", description=");
        sb.append(description);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // Writes in the order the Parcel constructor reads.
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }
}
