/*
 * Holds one exercise definition: English name and description, per-language translations, and an
 * amount that is either seconds or repetitions. It travels between Android components as a
 * Parcelable. getName and getDescription read the app language from the preferences singleton on
 * every call, so their result follows the current setting. Identity is the key alone: equals and
 * hashCode both use it, so instances sharing a key count as one in sets and maps even when other
 * fields differ.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import prefs.AppPrefs;

public final class Exercise implements Parcelable {
    public String key;
    public String descriptionEn;
    public String nameEn;
    public String iconName;
    public String notes;
    public int difficulty;
    public Translations descriptionTranslations;
    public Translations titleTranslations;

    // 0 = timed, 1 = repetitions
    public int kind = 0;
    /**
     * For a timed exercise amount is the duration in seconds that formatAmount prints; reps is the
     * count used when kind is 1.
     */
    public int amount, reps;
    public boolean perSide = false;
    public float weight;

    public Exercise(String key, String nameEn, String descriptionEn, int amount, int reps, String iconName, String notes, int kind, boolean perSide, float weight, int difficulty, Translations titleTranslations, Translations descriptionTranslations) {
        this.key = key;
        this.descriptionEn = descriptionEn;
        this.nameEn = nameEn;
        this.amount = amount;
        this.reps = reps;
        this.iconName = iconName;
        this.notes = notes;
        this.kind = kind;
        this.perSide = perSide;
        this.weight = weight;
        this.difficulty = difficulty;
        this.descriptionTranslations = descriptionTranslations;
        this.titleTranslations = titleTranslations;
    }

    public static final Parcelable.Creator<Exercise> CREATOR = new Parcelable.Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };

    /**
     * Returns nameEn for "en", otherwise the title translation for the current language code,
     * falling back to nameEn when that code has no entry; titleTranslations must be non-null for
     * any language other than English.
     */
    public String getName() {
        String lang = AppPrefs.getInstance().getLanguage();
        if (lang.equals("en"))
            return nameEn;
        if(titleTranslations.values.containsKey(lang))
            return titleTranslations.values.get(lang);
        else return nameEn;
    }

    /**
     * Kind 0 prints the amount with an "s" suffix, e.g. amount 30 gives "30s"; with
     * difficultyAware set a repetition exercise prints the raw count, e.g. reps 12 gives "x 12".
     */
    public String formatAmount(boolean difficultyAware) {
        if(kind == 0)
            return amount + "s";
        else if(difficultyAware)
            return new StringBuilder("x ").append(reps).toString();
        else {
            if(!perSide)
                return new StringBuilder("x ").append(reps * 2).toString();
            else return new StringBuilder("x ").append(reps).toString();
        }
    }

    /**
     * Same lookup and English fallback as getName, applied to the description.
     */
    public String getDescription() {
        String lang = AppPrefs.getInstance().getLanguage();
        if (lang.equals("en"))
            return descriptionEn;
        if(descriptionTranslations.values.containsKey(lang))
            return descriptionTranslations.values.get(lang);
        else return descriptionEn;
    }

    public boolean equals(Object other) {
        return key.equals(((Exercise)other).key);
    }

    /** Equal exercises share a key, so they hash alike. */
    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads fields back in exactly this order, so adding or moving a field
     * means changing both together, or every later value lands in the wrong field; the boolean
     * travels as one byte.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(descriptionEn);
        dest.writeString(nameEn);
        dest.writeInt(amount);
        dest.writeInt(reps);
        dest.writeString(iconName);
        dest.writeString(notes);
        dest.writeInt(kind);
        dest.writeByte((byte) (perSide ? 1 : 0));
        dest.writeFloat(weight);
        dest.writeInt(difficulty);
        dest.writeParcelable(descriptionTranslations, flags);
        dest.writeParcelable(titleTranslations, flags);
    }

    public Exercise(Parcel in) {
        this.key = in.readString();
        this.descriptionEn = in.readString();
        this.nameEn = in.readString();
        this.amount = in.readInt();
        this.reps = in.readInt();
        this.iconName = in.readString();
        this.notes = in.readString();
        this.kind = in.readInt();
        this.perSide = in.readByte() != 0;
        this.weight = in.readFloat();
        this.difficulty = in.readInt();
        // The Translations class loader is passed so the nested parcelables can be re-created.
        this.descriptionTranslations = in.readParcelable(Translations.class.getClassLoader());
        this.titleTranslations = in.readParcelable(Translations.class.getClassLoader());
    }
}
