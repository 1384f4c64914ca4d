package model;

import java.util.List;

/**
 * A titled group of sections: those named (type 0) or the user's favourites (type 1).
 */
public final class SectionItem {
    public final int type;
    public final String title;
    public final List<String> names;

    public SectionItem(int type, String title, List<String> names) {
        this.type = type;
        this.title = title;
        this.names = names;
    }
}
