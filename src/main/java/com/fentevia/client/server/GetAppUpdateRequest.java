/*
 * Sends a GET to the V3 "shouldupdate" endpoint without requiring an auth token, passing the OS
 * name and a build version code and name. It reads the single AppUpdate out of a Page response.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.AppUpdate;
import com.fentevia.client.model.Page;

import java.util.Map;

/**
 * Gets the latest app update information.
 */
public class GetAppUpdateRequest extends BaseApiRequest<AppUpdate> {

    public GetAppUpdateRequest() {
        super(null, Method.GET, ApiVersion.V3, "shouldupdate");
    }

    @Override
    protected Map<String, String> getQueryParameters() {
        final Map<String, String> queryParameters = Maps.newHashMap();
        queryParameters.put("os", "android");
        // The version code and name are literals written in this method, not read from the build,
        // so they change only when this code is edited.
        queryParameters.put("version", String.valueOf(37289));
        queryParameters.put("version_name", "4.18.0");
        return queryParameters;
    }

    @Override
    protected AppUpdate parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return parsePageSingleton(gson, responseString, new TypeToken<Page<AppUpdate>>() {});
    }

    @Override
    protected boolean isAuthTokenRequired() {
        return false;
    }
}
