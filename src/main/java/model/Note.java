/*
 * Stores a note's title, tags, completion flag, priority, date and optional attachment, and
 * flattens it into a Parcel in the same field order that the Parcel constructor reads back. A null
 * date is written as -1 and turned back into null on read.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Note implements Parcelable {
    public String title;
    public List<String> tags;
    public boolean completed = false;
    public Date date;
    public int priority = 0;
    public Attachment attachment;

    public static final Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    public Note(String title, boolean completed, int priority, Date date, List<String> tags) {
        this.title = title;
        this.completed = completed;
        this.priority = priority;
        this.date = date;
        this.tags = tags;
    }

    /**
     * Starts with an empty tag list, the current time as its date, not completed, priority 0 and
     * no attachment.
     */
    public Note(String title) {
        this.title = title;
        this.tags = new ArrayList<>();
        this.date = new Date();
    }

    public Note(Parcel in) {
        this.title = in.readString();
        this.completed = in.readByte() != 0;
        this.priority = in.readInt();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        // createStringArrayList pairs with writeStringList in writeToParcel.
        this.tags = in.createStringArrayList();
        this.attachment = in.readParcelable(Attachment.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.priority);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeStringList(this.tags);
        dest.writeParcelable(this.attachment, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
