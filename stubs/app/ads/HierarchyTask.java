// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import org.json.JSONObject;

import java.util.HashSet;

/** Builds a view hierarchy for ad sessions (doInBackground), then hands it on (onPostExecute). */
public abstract class HierarchyTask {
    public final TreeCallback callback;
    public final HashSet sessionIds;
    public final JSONObject treeInfo;
    public final long startTimeNs;
    public String result;

    public HierarchyTask(TreeCallback callback, HashSet sessionIds, JSONObject treeInfo, long startTimeNs) {
        this.callback = callback;
        this.sessionIds = sessionIds;
        this.treeInfo = treeInfo;
        this.startTimeNs = startTimeNs;
    }

    public abstract Object doInBackground(Object[] params);

    public void onPostExecute(String result) {
        this.result = result;
    }
}
