// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package m8;

/** BreadcrumbHandler: told each breadcrumb. */
public interface a_2 {
    void a(String breadcrumb);
}
