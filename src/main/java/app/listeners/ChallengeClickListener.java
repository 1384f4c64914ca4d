package app.listeners;

import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;

import app.dialog.EditWorkoutDialog2;
import model.Challenge;
import app.data.query.ChallengeRepository;
import app.data.query.SectionUserRepository;

/**
 * Kind 0 expects a ChallengeActivity. Any other kind expects an EditWorkoutDialog2.
 */
public final class ChallengeClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChallengeActivity challengeActivity = (ChallengeActivity) target;
                // With no current day (-1), the first day is used instead. An empty items list
                // still makes get(0) throw. The day is looked up again by id through the
                // repository.
                Challenge day = ChallengeRepository.getInstance().loadChallengeUser(challengeActivity.items.get(challengeActivity.selectedIndex == -1 ? 0 : challengeActivity.selectedIndex).id);
                // The day's section is fetched through a subscription tracked by the activity. The
                // reloaded day goes to SectionOpener together with the section.
                challengeActivity.addSubscription(SectionUserRepository.getInstance().getSectionUser(day.section.id).subscribe(new SectionOpener(challengeActivity, day)));
                break;
            default:
                EditWorkoutDialog2 dialog = (EditWorkoutDialog2) target;
                final int INITIAL_STATE = EditWorkoutDialog2.DEFAULT_STATE;
                dialog.dismiss();
        }
    }

    public ChallengeClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
