// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package com.github.mikephil.charting.components;

/** The chart's legend; the app only switches it off, and the stand-in draws none. */
public class Legend extends ComponentBase {
}
