/*
 * Consumer bound to one ChallengeActivity and Challenge. For each emitted Note it opens
 * SectionDetailActivity with the note as "data" and the challenge as "challenge", the same extras
 * the CheckDayView callbacks send.
 */
package app.listeners;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;

import model.Challenge;
import model.Note;

public final class SectionOpener implements Consumer {
    public final ChallengeActivity activity;

    public final Challenge challenge;

    @Override
    public final void accept(Object obj) {
            ChallengeActivity activity = this.activity;
            Challenge challenge = this.challenge;
            Note note = (Note) obj;
            Intent intent = new Intent(activity, SectionDetailActivity.class);
            intent.putExtra("data", note);
            intent.putExtra("challenge", challenge);
            // Unlike the day-view callbacks, this one resets no checked flag.
            activity.startActivity(intent);
        }

    public SectionOpener(ChallengeActivity challengeActivity, Challenge obj) {
        this.activity = challengeActivity;
        this.challenge = obj;
    }

}
