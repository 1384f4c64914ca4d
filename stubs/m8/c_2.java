// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package m8;

/** DisabledBreadcrumbSource: keeps no breadcrumbs. */
public class c_2 implements b_2 {
    @Override
    public void a(a_2 handler) {
    }
}
