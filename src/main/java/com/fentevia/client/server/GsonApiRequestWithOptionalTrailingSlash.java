/*
 * Gson request base that builds its URL itself, so subclasses can choose whether the path ends in
 * a slash.
 */
package com.fentevia.client.server;

public abstract class GsonApiRequestWithOptionalTrailingSlash<T> extends GsonApiRequest<T> {
    private final boolean useTrailingSlash;

    protected GsonApiRequestWithOptionalTrailingSlash(RequestContext requestContext, Method method, ApiVersion apiVersion, String type, boolean useTrailingSlash) {
        super(requestContext, method, apiVersion, type);
        this.useTrailingSlash = useTrailingSlash;
    }

    /**
     * The URL is the base URL, then the type, then "/" if enabled, then "?format=json" and the
     * query parameters. With type "team" and the flag on, the path part reads "team/?format=json".
     */
    protected String createFullUrl() {
        String apiBaseUrl = this.requestContext.getGlobalConfig().getApiBaseUrl();
        StringBuilder stringBuilder = new StringBuilder(apiBaseUrl);
        stringBuilder.append(this.type);
        if (this.useTrailingSlash) {
            stringBuilder.append("/");
        }
        stringBuilder.append("?format=json");
        BaseApiRequest.appendQueryString(stringBuilder, getQueryParameters());
        return stringBuilder.toString();
    }
}
