package app.ui.fragments;

import java.util.ArrayList;

/**
 * The section ids of one group of the workouts page, in order; the list stays mutable.
 */
public final class ArmLabelList extends ArrayList<String> {

  public ArmLabelList() {
      add("7");
      add("8");
  }
}
