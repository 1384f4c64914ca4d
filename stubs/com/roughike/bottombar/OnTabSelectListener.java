// Stand-in for the BottomBar library (roughike), which no registry serves: its tab listener.
package com.roughike.bottombar;

/** Told the id of the tab selected. */
public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
