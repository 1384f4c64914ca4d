// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** An ad session and its web view. */
public class AdSession {
    public final String sessionId;
    public final SessionWebView webViewHolder;

    public AdSession(String sessionId, SessionWebView webViewHolder) {
        this.sessionId = sessionId;
        this.webViewHolder = webViewHolder;
    }
}
