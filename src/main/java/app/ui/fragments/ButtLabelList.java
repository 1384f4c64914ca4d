package app.ui.fragments;

import java.util.ArrayList;

/**
 * The section ids of one group of the workouts page, in order; the list stays mutable.
 */
public final class ButtLabelList extends ArrayList<String> {

  public ButtLabelList() {
      add("4");
      add("5");
      add("6");
  }
}
