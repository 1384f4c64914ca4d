/*
 * Catalogue section model that can be put in a Bundle or Intent as a Parcelable. Its name and
 * description are localized by looking up the app language in the translation maps, with the base
 * text as fallback. The Parcel constructor reads fields in the order writeToParcel writes them,
 * then goes through the main constructor, so null lists and translations become empty ones.
 */
package model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ALRIVIK.Fitness_App_Pro.R;

import java.util.ArrayList;
import java.util.List;

import prefs.AppPrefs;

/**
 * A section of the catalogue: a workout plan with its exercises (workoutIds). Type 1 is a day of
 * the challenge; level 1 to 3 is shown as icons, 0 as none.
 */
public final class Attachment implements Parcelable {
    public String id;
    public String title;
    public String description;
    public String imagePath;
    public int level;
    public int type;
    /**
     * Holds the constructor's status argument.
     */
    public int priority;
    public List<String> workoutIds;
    public Translations titleTranslations;
    public Translations descriptionTranslations;

    public Attachment(String id, String title, String description, String thumb, int level, int type, int status,
                      List<String> workoutIds, Translations titleTranslations, Translations descriptionTranslations) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imagePath = thumb;
        this.level = level;
        this.type = type;
        this.priority = status;
        // Null arguments become empty containers, so getName, getDescription and getWorkoutCount
        // can dereference these fields without checks.
        this.workoutIds = workoutIds == null ? new ArrayList<>() : workoutIds;
        this.titleTranslations = titleTranslations == null ? new Translations(new java.util.HashMap<>()) : titleTranslations;
        this.descriptionTranslations = descriptionTranslations == null ? new Translations(new java.util.HashMap<>()) : descriptionTranslations;
    }

    protected Attachment(Parcel in) {
        // Java evaluates the arguments from left to right, so each read matches the write order in
        // writeToParcel. Changing the order on one side alone would misread every later field.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(),
                in.readInt(), in.createStringArrayList(), in.readParcelable(Translations.class.getClassLoader()),
                in.readParcelable(Translations.class.getClassLoader()));
    }

    /** The title in the app's language, English where it has none. */
    public String getName() {
        String translated = titleTranslations.values.get(AppPrefs.getInstance().getLanguage());
        // An empty translation counts as missing. With language "de" and no "de" entry, the base
        // title is returned.
        return translated == null || translated.isEmpty() ? title : translated;
    }

    public String getDescription() {
        String translated = descriptionTranslations.values.get(AppPrefs.getInstance().getLanguage());
        return translated == null || translated.isEmpty() ? description : translated;
    }

    /** "N workouts". */
    public String getWorkoutCount(Context context) {
        // With three workout ids this gives "3 " followed by the localized workouts string.
        return workoutIds.size() + " " + context.getString(R.string.workouts);
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imagePath);
        dest.writeInt(level);
        dest.writeInt(type);
        dest.writeInt(priority);
        dest.writeStringList(workoutIds);
        // Written as parcelables, so the reader restores them with readParcelable and the
        // Translations class loader.
        dest.writeParcelable(titleTranslations, flags);
        dest.writeParcelable(descriptionTranslations, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
