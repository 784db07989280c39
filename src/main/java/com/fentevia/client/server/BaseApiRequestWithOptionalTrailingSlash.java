/*
 * Builds request URLs by appending the request type to the configured API base URL, then an
 * optional trailing slash, a fixed format=json parameter and the subclass's query parameters.
 */
package com.fentevia.client.server;

import com.fentevia.client.global.GlobalConfig;

public abstract class BaseApiRequestWithOptionalTrailingSlash<T> extends BaseApiRequest<T> {
    private final boolean useTrailingSlash;

    protected BaseApiRequestWithOptionalTrailingSlash(final RequestContext requestContext,
                                                      final Method method,
                                                      final ApiVersion apiVersion,
                                                      final String type,
                                                      final boolean useTrailingSlash) {
        super(requestContext, method, apiVersion, type);
        this.useTrailingSlash = useTrailingSlash;
    }

    @Override
    protected String createFullUrl() {
        GlobalConfig config  = requestContext.getGlobalConfig();
        StringBuilder urlBuilder = new StringBuilder(config.getApiBaseUrl()).append(type);
        // With type "customertask" the path is base + "customertask/" when the flag is set and
        // base + "customertask" when it is not; "?format=json" follows either way, so later
        // parameters come after it.
        if (useTrailingSlash) {
            urlBuilder.append("/");
        }
        urlBuilder.append("?format=json");

        appendQueryString(urlBuilder, getQueryParameters());

        return urlBuilder.toString();
    }
}
