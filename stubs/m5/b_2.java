// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package m5;

/** An encoding of events, by name. */
public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
