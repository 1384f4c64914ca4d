// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package v5;

/** WorkInitializer: the store of active contexts (b) and the scheduler (c). */
public class t_2 {
    public final Store b;
    public final Scheduler c;

    public interface Store {
        Iterable<p5.r_2> f();
    }

    public interface Scheduler {
        void a(p5.r_2 context, int attempt);
    }

    public t_2(Store store, Scheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
