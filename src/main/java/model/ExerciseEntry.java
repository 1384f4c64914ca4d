/*
 * Records one planned or logged instance of an exercise: its own duration, repetitions, sets,
 * weight and completion flag, plus the Exercise it is based on, whose kind and perSide settings
 * decide how the amount is shown and counted. Constructors that leave them unset keep -1 for
 * duration, reps and weight and 0 for sets. As a Parcelable it carries the linked Exercise along.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.DurationFormatter;

public final class ExerciseEntry implements Parcelable {
    public String id;
    public String name;
    public int duration = -1;
    public int reps = -1;
    public int sets = 0;
    public float weight = -1;
    public boolean completed = false;
    public Exercise exercise;

    /**
     * Timed entries go through the duration formatter; repetition entries print "x" and the count,
     * doubled for per-side exercises, e.g. reps 10 per side gives "x20". Requires a non-null
     * exercise.
     */
    public String getAmountText() {
        if (exercise.kind == 0) {
            return DurationFormatter.format(duration);
        }
        return new StringBuilder("x").append((exercise.perSide ? reps * 2 : reps) + "").toString();
    }

    public String formatAmount(boolean difficultyAware) {
        if(exercise.kind == 0)
            return duration + "s";
        else if(difficultyAware)
            return new StringBuilder("x ").append(reps).toString();
        else {
            if(!exercise.perSide)
                return new StringBuilder("x ").append(reps * 2).toString();
            else return new StringBuilder("x ").append(reps).toString();
        }
    }

    /**
     * Counts repetitions only: 0 with no linked exercise or a timed one, otherwise reps, doubled
     * when perSide, e.g. 8 per side gives 16.
     */
    public int getEffectiveReps() {
        if(exercise == null)
            return 0;
        else if(exercise.kind == 1)
            return exercise.perSide? reps * 2 : reps;
        else return 0;
    }

    public ExerciseEntry() {
    }

    /**
     * The name doubles as the id.
     */
    public ExerciseEntry(String name) {
        this.name = name;
        this.id = name;
    }


    public ExerciseEntry(String id, String name, int duration, int reps, int sets, float weight, boolean completed) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.reps = reps;
        this.sets = sets;
        this.weight = weight;
        this.completed = completed;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.duration);
        dest.writeInt(this.reps);
        dest.writeInt(this.sets);
        dest.writeFloat(this.weight);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        // Written last so the Parcel constructor reads it last; the field order here must match
        // that constructor.
        dest.writeParcelable(this.exercise, flags);
    }

    public ExerciseEntry(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.duration = in.readInt();
        this.reps = in.readInt();
        this.sets = in.readInt();
        this.weight = in.readFloat();
        this.completed = in.readByte() != 0;
        this.exercise = in.readParcelable(Exercise.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExerciseEntry> CREATOR = new Parcelable.Creator<ExerciseEntry>() {
        @Override
        public ExerciseEntry createFromParcel(Parcel source) {
            return new ExerciseEntry(source);
        }

        @Override
        public ExerciseEntry[] newArray(int size) {
            return new ExerciseEntry[size];
        }
    };
}
