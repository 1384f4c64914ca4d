/*
 * Parcelable wrapper around a language-code-to-text map. It is sent as one serialized HashMap, and
 * a null map always becomes an empty one, so lookups need no null check.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * A text in other languages, by language code.
 */
public final class Translations implements Parcelable {
    public final HashMap<String, String> values;

    public Translations(HashMap<String, String> values) {
        this.values = values == null ? new HashMap<>() : values;
    }

    @SuppressWarnings("unchecked")
    protected Translations(Parcel in) {
        // readSerializable returns a Serializable, hence the unchecked cast. If null is read, the
        // constructor supplies an empty map.
        this((HashMap<String, String>) in.readSerializable());
    }

    public static final Creator<Translations> CREATOR = new Creator<Translations>() {
        @Override
        public Translations createFromParcel(Parcel in) {
            return new Translations(in);
        }

        @Override
        public Translations[] newArray(int size) {
            return new Translations[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
