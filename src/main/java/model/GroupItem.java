package model;

/**
 * A row of a tab's list: its type (0 section group, 1 fragment, 2 view, 4 ad) and what it shows.
 */
public final class GroupItem {
    public final int type;
    public final Object data;

    public GroupItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
