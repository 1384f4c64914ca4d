/*
 * Recolours the main screen when a pager page is selected: page 0 gets the primary colour and
 * every other page a fixed light grey.
 */
package app.listeners;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.MainActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity a)
    {
        this.activity = a;
    }

    @Override
    public final void onPageSelected(int arg)
    {
        // The colour changes only once a page is selected, not while a swipe is in progress,
        // because the scroll callbacks below do nothing.
        if(arg == 0)
        {
            this.activity.setThemeColor(this.activity.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            this.activity.setThemeColor(Color.parseColor("#DDDDDD"));
        }
    }

    @Override
    public final void onPageScrolled(int position, float arg, int arg1)
    {
        //NOP
    }

    @Override
    public final void onPageScrollStateChanged(int arg)
    {
        //NOP
    }
}
