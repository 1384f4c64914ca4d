// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package p5;

/** TransportContext: a backend to send events to. */
public final class r_2 {
    public final String backendName;

    public r_2(String backendName) {
        this.backendName = backendName;
    }
}
