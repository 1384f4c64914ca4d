/*
 * Shows two workout pages in a ViewPager with matching tabs. onCreateView inflates the layout and
 * gives the pager a WorkoutsPagerAdapter built on the child fragment manager. It then links the
 * TabLayout, which takes its tab titles from the adapter's getPageTitle.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import base.BaseFragment;

public class WorkoutsFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = rootView = inflater.inflate(com.ALRIVIK.Fitness_App_Pro.R.layout.fragment_workouts, container, false);

        ViewPager pager = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.pager);
        // With two pages, a limit of 2 keeps both page fragments alive when switching tabs.
        pager.setOffscreenPageLimit(2);
        // The child fragment manager ties the page fragments to this fragment rather than to its
        // activity.
        pager.setAdapter(new WorkoutsPagerAdapter(getChildFragmentManager()));

        TabLayout tabs = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.tab_layout);
        tabs.setupWithViewPager(pager);

        return v;
    }

    /**
     * Two tabs; getItem, getCount and getPageTitle must agree on that count.
     */
    public final class WorkoutsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0  : return new WorkoutGroupsFragment();
                case 1  : return new WorkoutsListFragment();
                // Positions past 1 fall back to WorkoutGroupsFragment, the same page as tab 0.
                default : return new WorkoutGroupsFragment();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the routines title.
            if(position == 0) {
                return getString(com.ALRIVIK.Fitness_App_Pro.R.string.workouts_tab);
            }

            return getString(com.ALRIVIK.Fitness_App_Pro.R.string.routines_tab);
        }

        /**
         * The adapter is an inner class so that getPageTitle can call the enclosing fragment's
         * getString.
         */
        public WorkoutsPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

}
