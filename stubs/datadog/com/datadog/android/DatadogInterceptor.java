// Stand-in for the Datadog Android SDK 1.x (com.datadog.android), not served by any registry here:
// the OkHttp interceptor for requests to first-party hosts. A monitoring service, not rebuilt: it
// passes every request on unchanged and sends nothing off the machine.
package com.datadog.android;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DatadogInterceptor implements Interceptor {
    private final List<String> firstPartyHosts;

    public DatadogInterceptor(List<String> firstPartyHosts) {
        this.firstPartyHosts = new ArrayList<>(firstPartyHosts);
    }

    public List<String> getFirstPartyHosts() {
        return firstPartyHosts;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
