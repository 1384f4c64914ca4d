/*
 * Supplies one TimerFragment per ExerciseEntry, built from the entry and its position.
 * FragmentStatePagerAdapter calls getItem only when it needs a page and may destroy pages out of
 * range, saving their state, so a new fragment is created on each call.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import app.ui.fragments.TimerFragment;
import model.ExerciseEntry;

public final class SectionPagerAdapter extends FragmentStatePagerAdapter {
  public ArrayList<ExerciseEntry> items;

  public SectionPagerAdapter(FragmentManager fragmentManager,
                             ArrayList items) {
    super(fragmentManager);
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Fragment getItem(int position) {
    return new TimerFragment(items.get(position), position);
  }
}
