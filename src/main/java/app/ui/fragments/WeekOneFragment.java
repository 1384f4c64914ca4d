/*
 * Shows a seven-day progress strip: seven day views, an end marker and six arrows, colored from a
 * list of seven challenge entries. setDays stores a seven-entry list and calls refreshViews only
 * once the layout exists. onCreateView inflates the layout, looks up every view and also calls
 * refreshViews, so days given before or after the views exist both get shown. refreshViews fills
 * each day view from its entry and colors the arrows by how far the run has got. When the list
 * does not hold seven entries, it shows a blank numbered strip instead.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

public class WeekOneFragment extends BaseFragment {
    /**
     * Each day view has its own view class; refreshViews feeds list index 0 to dayOne and so on
     * through index 6 to daySeven.
     */
    public com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView dayOne;
    public com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView2 dayTwo;
    public com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView3 dayThree;
    public com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView4 dayFour;
    public com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView5 dayFive;
    public com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView6 daySix;
    public com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView7 daySeven;
    /**
     * dayEight is the end marker, turned yellow only when the last entry has status 2; the six
     * arrows are colored by refreshViews, arrowOne first.
     */
    public ImageView dayEight, arrowOne, arrowTwo, arrowThree, arrowFour, arrowFive, arrowSix;

    /**
     * setDays replaces the contents only with seven-entry lists; the list starts empty, so a
     * refresh before that takes the blank branch.
     */
    public ArrayList<model.Challenge> days = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // rootView is assigned before any lookup; setDays checks it to tell whether the views
        // exist yet.
        View v = rootView = inflater.inflate(com.ALRIVIK.Fitness_App_Pro.R.layout.fragment_week_one, container, false);
        dayOne = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.img_one);
        dayTwo = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.img_two);
        dayThree = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.img_three);
        dayFour = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.img_four);
        dayFive = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.img_five);
        daySix = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.img_six);
        daySeven = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.img_seven);
        dayEight = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.img_eight);
        arrowOne = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.arrow_one);
        arrowTwo = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.arrow_two);
        arrowThree = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.arrow_three);
        arrowFour = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.arrow_four);
        arrowFive = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.arrow_five);
        arrowSix = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.arrow_six);
        // Shows any days setDays stored before the view was created, or the blank strip if there
        // are none.
        refreshViews();
        return v;
    }

    /**
     * Every branch writes to the views, so this must run after onCreateView has looked them up.
     */
    public final void refreshViews(){
        // Any size other than seven takes the blank branch, so indexes up to 6 are read only from
        // a full list.
        if(days.size() == 7){
            dayOne.setData(days.get(0));
            dayTwo.setData(days.get(1));
            dayThree.setData(days.get(2));
            dayFour.setData(days.get(3));
            dayFive.setData(days.get(4));
            daySix.setData(days.get(5));
            daySeven.setData(days.get(6));
            // The end marker is reset to gray on each refresh and only case 7 below paints it
            // yellow, so a strip that is no longer complete does not keep a yellow marker.
            ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light, dayEight);
            // first day with status 1, or 7 when the last day has status 2
            int lastLockedDay = 0;
            // Trace: statuses 2,2,1,0,0,0,0 stop at index 2, so arrowOne and arrowTwo get the
            // accent. Seven entries of status 2 never break and end at 7. With no status 1 and a
            // last entry that is not 2, the value stays 0 and every arrow is gray.
            for(int i = 0; i < days.size(); i++){
                if (days.get(i).status == 1){
                    lastLockedDay = i;
                    break;
                } else if (i == 6 && days.get(6).status == 2){
                    lastLockedDay = 7;
                }
            }
            // Every case sets all six arrows because the views keep their old filter between
            // refreshes. A case that skipped one would leave a stale color. Each case lights as
            // many arrows as the days done before it, so 6 and 7 light all six.
            switch (lastLockedDay) {
                // Case 0 covers both a first entry with status 1 and a list where nothing matched.
                case 0:
                    arrowOne.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowTwo.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowThree.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowFour.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowFive.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowSix.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    break;
                case 1:
                    arrowOne.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent));
                    arrowTwo.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowThree.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowFour.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowFive.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowSix.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    break;
                case 2:
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowOne);
                    arrowTwo.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent));
                    arrowThree.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowFour.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowFive.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowSix.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    break;
                case 3:
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowOne);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowTwo);
                    arrowThree.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent));
                    arrowFour.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowFive.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowSix.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    break;
                case 4:
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowOne);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowTwo);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowThree);
                    arrowFour.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent));
                    arrowFive.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    arrowSix.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    break;
                case 5:
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowOne);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowTwo);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowThree);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowFour);
                    arrowFive.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent));
                    arrowSix.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light));
                    break;
                    // 7 is reached only when the last day has status 2. It is also the only case
                    // that turns the end marker yellow.
                    case 6:
                    // Case 6 comes from status 1 on the last entry; it shares the all-accent
                    // arrows with case 7 but leaves the marker gray from the reset above.
                    case 7:
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowOne);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowTwo);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowThree);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowFour);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowFive);
                    ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent, arrowSix);
                    if (lastLockedDay == 7)
                        dayEight.setColorFilter(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.yellow));
                    break;
            }

        } else {
            // Blank branch: each day view gets state 0 and its one-based day number, then redraws
            // from those fields rather than from a challenge entry.
            dayOne.state = 0; dayOne.dayIndex = 1; dayOne.updateView();
            dayTwo.state = 0; dayTwo.dayIndex = 2; dayTwo.updateView();
            dayThree.state = 0; dayThree.dayIndex = 3; dayThree.updateView();
            dayFour.state = 0; dayFour.dayIndex = 4; dayFour.updateView();
            dayFive.state = 0; dayFive.dayIndex = 5; dayFive.updateView();
            daySix.state = 0; daySix.dayIndex = 6; daySix.updateView();
            daySeven.state = 0; daySeven.dayIndex = 7; daySeven.updateView();
           // All arrows and the end marker go gray, so switching from a filled list to the blank
           // strip leaves no accent or yellow behind.
           ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light, arrowOne);
           ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light, arrowTwo);
           ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light, arrowThree);
           ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light, arrowFour);
           ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light, arrowFive);
           ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light, arrowSix);
           ImageTintUtils.tintIcon(this, com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light, dayEight);
        }
    }

    /**
     * Lists of any other size are ignored and the previously stored days stay shown; a null list
     * throws NullPointerException at size().
     */
    public final void setDays(List<model.Challenge> days) {
        if(days.size() == 7){
            // Clearing and then calling addAll copies the entries into the fragment's own list, so
            // later changes to the caller's list do not alter what is shown; the entry objects
            // themselves are shared.
            this.days.clear();
            this.days.addAll(days);
            // Before the views exist, onCreateView shows the days.
            if (rootView != null)
                refreshViews();
        }
    }
}
