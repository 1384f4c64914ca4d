package app.adapters;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.e0_2;

import java.util.ArrayList;

import model.ExerciseEntry;

/**
 * The page count is the size of items. The list is kept by reference, not copied.
 */
public final class SectionPagerAdapter extends e0_2 {
  public ArrayList<ExerciseEntry> items;

  public SectionPagerAdapter(a0_2 fragmentManager,
                             ArrayList items) {
    super(fragmentManager);
    this.items = items;
  }

  @Override
  public int c() {
    return items.size();
  }
}
