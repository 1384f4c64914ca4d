// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** A signal source: its executors (a, b), cache (c), group (g) and request (e). */
public class gc1 {
    public Executor a;
    public ScheduledExecutorService b;
    public l81 c;
    public String g;
    public Request e;

    /** A request: its ad unit (f) and parcel (d). */
    public static class Request {
        public String f;
        public Parcel d;
    }

    /** A request parcel: its extras (y). */
    public static class Parcel {
        public Bundle y;
    }
}
