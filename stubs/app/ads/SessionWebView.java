// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import android.webkit.WebView;

/** The web view of a session: when it was ready and whether it has the hierarchy. */
public class SessionWebView {
    public long readyTimeNs;
    public int hierarchyState;
    private final WebView webView;

    public SessionWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
