package app.ui.fragments;

import java.util.ArrayList;

/**
 * The section ids of one group of the workouts page, in order; the list stays mutable.
 */
public final class ThighLabelList extends ArrayList<String> {

  public ThighLabelList() {
      add("9");
      add("10");
  }
}
