// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package m8;

/** BreadcrumbSource: registers a breadcrumb handler (a). */
public interface b_2 {
    void a(a_2 handler);
}
