// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import java.util.Map;

/** An ad request and its response, with the request signals. */
public class RequestResponsePair {
    public final Request request;
    public final Response response;
    public final String signals;

    public RequestResponsePair(Request request, Response response, String signals) {
        this.request = request;
        this.response = response;
        this.signals = signals;
    }

    public static class Request {
        public String baseUrl;
        public String flags;
    }

    public static class Response {
        public String body;
        public Map<String, String> headers;
        public int responseCode;
        public long latency;
    }
}
