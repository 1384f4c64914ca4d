/*
 * Turns the stored view tree into text and then injects that text into the web view of each
 * registered ad session whose id this task tracks.
 */
package app.ads;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class ViewHierarchyTask extends HierarchyTask {
    public ViewHierarchyTask(TreeCallback taskType, HashSet omidAdSessionIds, JSONObject currentTreeInfo, long requestStartTimeNs) {
        super(taskType, omidAdSessionIds, currentTreeInfo, requestStartTimeNs);
    }

    public final void sendHierarchy(String str) {
        // Does nothing if no registry exists, and otherwise walks the sessions through a read-only
        // view.
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            for (AdSession session : Collections.unmodifiableCollection(registry.sessions)) {
                String sessionId = session.sessionId;
                if (this.sessionIds.contains(sessionId)) {
                    SessionWebView webView = session.webViewHolder;
                    // A web view gets the hierarchy only if it became ready no later than this
                    // task's start time and is not already in state 3. Setting state 3 before
                    // injecting keeps the same view from receiving it twice.
                    if (startTimeNs >= webView.readyTimeNs && webView.hierarchyState != 3) {
                        webView.hierarchyState = 3;
                        OmidJsUtils.injectJavascript(webView.getWebView(), "setNativeViewHierarchy", str);
                    }
                }
            }
        }
    }

    @Override
    public final void onPostExecute(String str) {
        // Delivery to the sessions runs before the superclass handler.
        sendHierarchy(str);
        super.onPostExecute(str);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return this.treeInfo.toString();
    }
}
