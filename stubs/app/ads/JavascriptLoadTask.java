// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import android.webkit.WebView;

/** Loads javascript into a web view. */
public class JavascriptLoadTask implements Runnable {
    private final WebView webView;
    private final String script;

    public JavascriptLoadTask(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        webView.loadUrl(script);
    }
}
