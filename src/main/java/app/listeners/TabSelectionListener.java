/*
 * Implements two callback interfaces on one stored target. onTabSelected maps four bottom-bar tab
 * ids to pager pages: training 0, workouts 1, report 2, settings 3. a() calls thisObj.c.a(item, 1)
 * for each item from thisObj.b.f() and returns null.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.MainActivity;
import com.roughike.bottombar.OnTabSelectListener;

/**
 * Each interface method casts target differently. a() needs a v5.t_2 and onTabSelected() needs a
 * MainActivity.
 */
public final class TabSelectionListener implements OnTabSelectListener, x5.b_2.a_2
{
    public final Object target;

    public TabSelectionListener(Object target)
    {
        this.target = target;
    }

    @Override
    public final Object a()
    {
        v5.t_2 thisObj = (v5.t_2)target;

        for (p5.r_2 item : thisObj.b.f())
        {
            thisObj.c.a(item, 1);
        }

        return null;
    }

    @Override
    public final void onTabSelected(int arg)
    {
        MainActivity activity = (MainActivity) target;
        ViewPager pager;
        int page;
        // Tab ids are resource constants, so the switch matches them by value against the
        // generated R ids.
        switch (arg)
        {
            case R.id.tab_report:
                pager = activity.pager;
                page = 2;
                break;
            case R.id.tab_settings:
                pager = activity.pager;
                page = 3;
                break;
            case R.id.tab_training:
                pager = activity.pager;
                page = 0;
                break;
            case R.id.tab_workouts:
                pager = activity.pager;
                page = 1;
                break;
            default:
                // Any other id returns early, and the pager stays on its current page.
                return;
        }
        pager.setCurrentItem(page);
    }

}
