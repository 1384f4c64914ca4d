/*
 * An ArrayList of strings prefilled with "1", "2", "3" in order.
 */
package app.ui.fragments;

import java.util.ArrayList;

public final class NumberLabelList extends ArrayList<String> {

  public NumberLabelList() {
      add("1");
      add("2");
      add("3");
  }
}
