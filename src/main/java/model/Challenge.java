/*
 * Parcelable day-state record. The section is not a constructor argument but is set afterwards.
 * writeToParcel puts the section after the three plain fields, and the Parcel constructor reads it
 * after chaining to the main constructor, so the orders match.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's state of one challenge day: 0 locked, 1 current, 2 done. The day's section is filled
 * in by the repository.
 */
public final class Challenge implements Parcelable {
    public String id;
    public String challengeId;
    public int status;
    public Attachment section;

    public Challenge(String id, String challengeId, int status) {
        this.id = id;
        this.challengeId = challengeId;
        this.status = status;
    }

    protected Challenge(Parcel in) {
        this(in.readString(), in.readString(), in.readInt());
        // Must come after the chained reads of id, challengeId and status. A section written as
        // null comes back as null.
        section = in.readParcelable(Attachment.class.getClassLoader());
    }

    public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
        @Override
        public Challenge createFromParcel(Parcel in) {
            return new Challenge(in);
        }

        @Override
        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(challengeId);
        dest.writeInt(status);
        dest.writeParcelable(section, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
