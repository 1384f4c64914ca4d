/*
 * Turns a challenge's stored day list into the ChallengeActivity header, and also acts as a
 * LiveData observer that moves a RunActivity forward. accept copies the list into items, picks the
 * current day in selectedIndex and may promote and save one open day. It then subscribes four
 * per-week loads whose handlers fill the week rows, and paints dividers, check icons, week labels,
 * one step badge, the days-left text and the progress bar from that index. owner must be a
 * ChallengeActivity for accept and a RunActivity for onChanged, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;

import java.util.List;
import java.util.Locale;

import base.BaseActivity;
import model.Challenge;
import app.data.query.ChallengeRepository;
import io.reactivex.functions.Consumer;

public final class ChallengeDataObserver implements Consumer, androidx.lifecycle.Observer {

    /**
     * Shared by both callbacks; it is stored as BaseActivity and cast to the concrete activity
     * each callback needs.
     */
    public final BaseActivity owner;

    @Override
    public final void accept(Object obj) {
        ChallengeActivity challengeActivity = (ChallengeActivity) owner;
        List list = (List) obj;
        // The activity's list is refilled in place rather than replaced. selectedIndex goes back
        // to -1, meaning no current day, until the scan below finds one.
        challengeActivity.items.clear();
        challengeActivity.items.addAll(list);
        challengeActivity.selectedIndex = -1;
        // Scans in order and stops at the first day that is current (status 1), is first and open
        // (status 0), or is open right after a finished day (status 2). Statuses [2, 0, 1] stop at
        // index 1 and promote it before the status 1 day is reached; [2, 2, 2] or an empty list
        // leave -1.
        int i = 0;
        while (true) {
            if (i < challengeActivity.items.size()) {
                Challenge day = challengeActivity.items.get(i);
                // A day already marked current is taken as it is, with no write.
                if (day.status == 1) {
                    challengeActivity.selectedIndex = i;
                    break;
                } else if (i == 0) {
                    // At index 0 only an open day is promoted; a first day with status 2 falls
                    // through to i++ and the scan goes on to the next day.
                    if (day.status == 0) {
                        challengeActivity.selectedIndex = 0;
                        // the first open day becomes the current one
                        day.status = 1;
                        ChallengeRepository.getInstance().getClass();
                        // The status is changed in memory first so the saved row and items agree.
                        // The save is subscribed with no callbacks, and the scan does not wait for
                        // it.
                        challengeActivity.addSubscription(ChallengeRepository.insertChallengeUser(day).subscribe());
                        break;
                    }
                } else {
                    int i2 = i - 1;
                    // i is at least 1 in this branch, so items.get(i2) stays in range.
                    if (day.status == 0 && challengeActivity.items.get(i2).status == 2) {
                        challengeActivity.selectedIndex = i;
                        // an open day after a finished one becomes the current one
                        day.status = 1;
                        ChallengeRepository.getInstance().getClass();
                        challengeActivity.addSubscription(ChallengeRepository.insertChallengeUser(day).subscribe());
                        break;
                    }
                }
                i++;
            } else {
                // Reached when no day qualifies; selectedIndex stays -1.
                break;
            }
        }

        // Weeks 1 to 4 are requested separately, each with its own handler built with kind 0:
        // ListCallbackHandler fills weekOne, DataMapHandler weekTwo and RunListCallbackHandler
        // weekThree. These only fill the week rows; the header below is drawn from selectedIndex
        // alone.
        challengeActivity.addSubscription(ChallengeRepository.getInstance().getWeekDays(1).subscribe(new ListCallbackHandler(0, challengeActivity)));
        challengeActivity.addSubscription(ChallengeRepository.getInstance().getWeekDays(2).subscribe(new DataMapHandler(0, challengeActivity)));
        challengeActivity.addSubscription(ChallengeRepository.getInstance().getWeekDays(3).subscribe(new RunListCallbackHandler(0, challengeActivity)));
        challengeActivity.addSubscription(ChallengeRepository.getInstance().getWeekDays(4).subscribe(new ActivityCallback(0, challengeActivity)));

        // Both values come from the 0-based index. selectedIndex 6 gives day 7, which shows "7" in
        // week 0, the first; selectedIndex 9 gives day 10, which shows "3" in week 1, the second;
        // selectedIndex 27 gives day 28, which shows "7" in week 3, the fourth.
        String weekDays = "" + (challengeActivity.selectedIndex % 7 + 1);
        int week = challengeActivity.selectedIndex / 7;
        // Without this line, -1 would give (-1 / 7) = 0 and show week one as current. Week -1 sends
        // "no current day" to the default branch instead.
        if (challengeActivity.selectedIndex == -1) week = -1;

        // Weeks up to and including the current one are drawn in colorAccent, later ones in
        // text_gray_light. Any week outside 0 to 3 reaches default: -1 from the line above, or 4
        // and more when selectedIndex is 28 or higher (28 / 7 = 4).
        switch (week) {
            case 0:
                // dividerOne is accent in every branch. In cases 0 to 2 the number of accent
                // dividers is week + 1, and case 3 and default color all three.
                challengeActivity.dividerOne.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerTwo.setBackgroundColor(challengeActivity.getResources().getColor(R.color.text_gray_light));
                challengeActivity.dividerThree.setBackgroundColor(challengeActivity.getResources().getColor(R.color.text_gray_light));
                // tintCheckIcon gets true for each week up to the current one and false for the
                // weeks after it.
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekOne, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekTwo, false);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekThree, false);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekFour, false);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekOne);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.text_gray_light, challengeActivity.textWeekTwo);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.text_gray_light, challengeActivity.textWeekThree);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.text_gray_light, challengeActivity.textWeekFour);

                // setup step
                challengeActivity.stepOne.setVisibility(View.VISIBLE);
                // In each of cases 0 to 3 exactly one step badge is visible, the one for the
                // current week, and it shows the day within that week.
                challengeActivity.stepTwo.setVisibility(View.GONE);
                challengeActivity.stepThree.setVisibility(View.GONE);
                challengeActivity.stepFour.setVisibility(View.GONE);
                challengeActivity.textStepOne.setText(weekDays);
                break;
            // selectedIndex 7 to 13: weeks one and two are highlighted and badge two shows a day
            // from 1 to 7.
            case 1:
                challengeActivity.dividerOne.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerTwo.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerThree.setBackgroundColor(challengeActivity.getResources().getColor(R.color.text_gray_light));
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekOne, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekTwo, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekThree, false);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekFour, false);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekOne);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekTwo);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.text_gray_light, challengeActivity.textWeekThree);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.text_gray_light, challengeActivity.textWeekFour);

                // setup step
                challengeActivity.stepOne.setVisibility(View.GONE);
                challengeActivity.stepTwo.setVisibility(View.VISIBLE);
                challengeActivity.stepThree.setVisibility(View.GONE);
                challengeActivity.stepFour.setVisibility(View.GONE);
                challengeActivity.textStepTwo.setText(weekDays);
                break;
            // selectedIndex 14 to 20: weeks one to three are highlighted and badge three is shown.
            case 2:
                challengeActivity.dividerOne.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerTwo.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerThree.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekOne, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekTwo, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekThree, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekFour, false);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekOne);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekTwo);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekThree);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.text_gray_light, challengeActivity.textWeekFour);

                // setup step
                challengeActivity.stepOne.setVisibility(View.GONE);
                challengeActivity.stepTwo.setVisibility(View.GONE);
                challengeActivity.stepThree.setVisibility(View.VISIBLE);
                challengeActivity.stepFour.setVisibility(View.GONE);
                challengeActivity.textStepThree.setText(weekDays);
                break;
            // selectedIndex 21 to 27: every week is highlighted as in default, but badge four
            // stays visible with the day number.
            case 3:
                challengeActivity.dividerOne.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerTwo.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerThree.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekOne, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekTwo, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekThree, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekFour, true);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekOne);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekTwo);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekThree);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekFour);

                // setup step
                challengeActivity.stepOne.setVisibility(View.GONE);
                challengeActivity.stepTwo.setVisibility(View.GONE);
                challengeActivity.stepThree.setVisibility(View.GONE);
                challengeActivity.stepFour.setVisibility(View.VISIBLE);
                challengeActivity.textStepFour.setText(weekDays);
                break;
            // No current day: all four weeks are drawn as done and every badge is hidden, so
            // weekDays is never shown.
            default:
                challengeActivity.dividerOne.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerTwo.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.dividerThree.setBackgroundColor(challengeActivity.getResources().getColor(R.color.colorAccent));
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekOne, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekTwo, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekThree, true);
                challengeActivity.tintCheckIcon(challengeActivity.checkWeekFour, true);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekOne);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekTwo);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekThree);
                SectionJsonAdapter.applyTextColor(
                        challengeActivity, R.color.colorAccent, challengeActivity.textWeekFour);

                // setup step
                challengeActivity.stepOne.setVisibility(View.GONE);
                challengeActivity.stepTwo.setVisibility(View.GONE);
                challengeActivity.stepThree.setVisibility(View.GONE);
                challengeActivity.stepFour.setVisibility(View.GONE);
        }


        // dayPassed counts the days before the current one, so selectedIndex 9 gives 9 passed and
        // 19 left.
        int dayPassed = challengeActivity.selectedIndex;
        int dayLeft = 28 - challengeActivity.selectedIndex;
        // With no current day the challenge is shown as complete, with 28 passed and 0 left,
        // instead of -1 and 29.
        if (challengeActivity.selectedIndex < 0) {
            dayLeft = 0;
            dayPassed = 28;
        }
        TextView txtDaysLeft = challengeActivity.findViewById(R.id.txt_days_left);
        // The resource is used as a format string for dayLeft. Locale.US fixes how the number is
        // written, whatever the device locale.
        txtDaysLeft.setText(String.format(
                Locale.US, challengeActivity.getResources().getString(R.string.challange_days_left), dayLeft));
        TextView txtProgress = challengeActivity.findViewById(R.id.txt_progress);
        // The percentage is rounded by " %.0f": 9 / 28.0 = 0.3214, times 100 gives 32.14, which
        // shows as 32%. This format call has no Locale, so it follows the device default.
        txtProgress.setText(challengeActivity.getResources().getString(R.string.progress) +
                String.format(" %.0f", (dayPassed / 28.0f) * 100f) +
                "%");

        // The id comes from the calligraphy library's R class. A max of 28 lets dayPassed serve as
        // the progress value directly, so 28 fills the bar.
        ProgressBar progressBar =  challengeActivity.findViewById(uk.co.chrisjenx.calligraphy.R.id.progress_horizontal);
        progressBar.setMax(28);
        progressBar.setProgress(dayPassed);


    }

    @Override
    public final void onChanged(Object obj) {
        RunActivity runActivity = (RunActivity) this.owner;
        int intValue = runActivity.viewModel.currentPosition.getValue().intValue();
        // With 5 workouts, positions 0 to 3 move one page forward and position 4, the last, ends
        // the session. An empty list gives size - 1 = -1, so position 0 also ends it.
        if (intValue < runActivity.workouts.size() - 1) {
            runActivity.viewPager.setCurrentItem(intValue + 1);
        } else {
            // The first argument is true only when the section's attachment type is 1.
            runActivity.completeSession(runActivity.section.attachment.type == 1, true);
        }

    }

    public ChallengeDataObserver(BaseActivity activity) {
        this.owner = activity;
    }
}
