// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package com.github.mikephil.charting.components;

/** A part of a chart that can be switched off (a). */
public class ComponentBase {
    public boolean a = true;
}
