// Stand-in for the BottomBar library (roughike), which no registry serves: its tab listener.
package t9;

/** OnTabSelectListener: told the id of the tab selected. */
public interface k_2 {
    void b(int tabId);
}
