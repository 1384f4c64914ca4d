// Stand-in for the BottomBar library (roughike), which no registry serves: a bar of tabs built
// from the tab XML the layout names (app:bb_tabXmlResource), under the names its callers use.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    /**
     * Tab colours are fixed here, and no layout attribute other than bb_tabXmlResource is read.
     * The library takes these colours from attributes such as bb_activeTabColor and
     * bb_inActiveTabColor.
     */
    private static final int ACTIVE = 0xFF1E88E5;
    private static final int INACTIVE = 0xFF757575;

    private final List<TextView> tabs = new ArrayList<>();
    private int selected;
    private OnTabSelectListener listener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int xml = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                xml = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (xml != 0) {
            readTabs(context, xml);
        }
        select(0, false);
    }

    /** Reads the tabs: <tab id="@+id/..." icon="@drawable/..." title="..."/>. */
    private void readTabs(Context context, int xml) {
        try (XmlResourceParser parser = context.getResources().getXml(xml)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlResourceParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                TextView tab = new TextView(context);
                tab.setId(parser.getAttributeResourceValue(null, "id", 0));
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                tab.setText(titleRes != 0 ? context.getString(titleRes) : parser.getAttributeValue(null, "title"));
                int icon = parser.getAttributeResourceValue(null, "icon", 0);
                if (icon != 0) {
                    tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                }
                tab.setGravity(Gravity.CENTER);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                int position = tabs.size();
                tab.setOnClickListener(v -> select(position, true));
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                tabs.add(tab);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the tabs of the bottom bar", e);
        }
    }

    /** Sets the listener, which is told the current tab at once. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(tabs.get(selected).getId());
        }
    }

    /** Selects the tab at a position, as a click on it does. */
    public void f(int position, boolean animate) {
        // The animate flag is ignored here. The library animates the change of tab when it is
        // true.
        select(position, true);
    }

    private void select(int position, boolean notify) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? ACTIVE : INACTIVE);
            tabs.get(i).setSelected(i == position);
        }
        if (notify && listener != null) {
            listener.onTabSelected(tabs.get(position).getId());
        }
    }
}
