// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import java.util.ArrayList;

/** Combines the signals of a list. */
public class fc1 {
    public final ArrayList<?> signals;

    public fc1(ArrayList<?> signals) {
        this.signals = signals;
    }
}
