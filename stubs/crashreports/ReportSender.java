// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package crashreports;

/** Sends the queued reports. */
public class ReportSender {
}
