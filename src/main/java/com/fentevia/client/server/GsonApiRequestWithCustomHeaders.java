/*
 * Gson request base that sets the Authorization and Accept headers from a map given at
 * construction. populateRequestHeaders reads those two keys from the map. The Companion holder has
 * no members.
 */
package com.fentevia.client.server;

import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public abstract class GsonApiRequestWithCustomHeaders<T> extends GsonApiRequest<T> {
    public static final Companion Companion = new Companion();
    public static final String HEADER_ACCEPT = "Accept";
    public static final String HEADER_AUTHORIZATION = "Authorization";
    private final Map<String, String> headers;

    public static final class Companion {
        private Companion() {
        }
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    protected GsonApiRequestWithCustomHeaders(Map<String, String> headers, RequestContext context, Method method,
            ApiVersion apiVersion, String type) {
        super(context, method, apiVersion, type);
        this.headers = headers;
    }

    protected void populateRequestHeaders(HttpsURLConnection httpsURLConnection) {
        // Only these two keys are copied onto the connection; any other entries in the map are not
        // sent.
        httpsURLConnection.setRequestProperty("Authorization", this.headers.get("Authorization"));
        httpsURLConnection.setRequestProperty("Accept", this.headers.get("Accept"));
    }
}
