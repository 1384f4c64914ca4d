/*
 * An ArrayList of strings pre-filled with "11" then "12".
 */
package app.ui.fragments;

import java.util.ArrayList;

public final class DefaultSelectionList extends ArrayList<String> {
    public DefaultSelectionList() {
        add("11");
        add("12");
    }
}
