package com.fentevia.client.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.model.ServerInfo;
import com.fentevia.healthcoach.BuildConfig;
import com.stripe.android.paymentsheet.PaymentSheet;

import io.split.android.client.ServiceEndpoints;

/**
 * The servers the app talks to and the keys that go with them.
 * <p>
 * The addresses come from the app's server setting: the base URL written by the login screen's
 * tunnel field through {@link #setTunnelBaseUrl(String, boolean)} (kept in the "global_config"
 * preferences). With no base URL set, the local server on the loopback address is used
 * ({@link #LOCAL_SERVER_INFO}). A server saved by the QA switch-server dialog (QAConfig) is laid
 * over either, and the server's own ping_auth answer over that ({@link #updateServerInfo}).
 */
public class GlobalConfig {

    static final String PREFERENCES_NAME = "global_config";
    static final String KEY_TUNNEL_BASE_URL = "tunnel_base_url";

    /** Loopback address and port of the local server, the default base of every address. */
    public static final String LOCAL_SERVER_HOST = "127.0.0.1";
    public static final int LOCAL_SERVER_PORT = 8080;
    public static final String LOCAL_BASE_URL = "http://" + LOCAL_SERVER_HOST + ":" + LOCAL_SERVER_PORT + "/";

    public static final ServerInfo LOCAL_SERVER_INFO = serverInfoFor("Local", LOCAL_BASE_URL, "local-dev");
    public static final ServerInfo PROD_SERVER_INFO = serverInfoFor("Production", "https://api.coach.example/", "prod");
    public static final ServerInfo PROD_PROXY_SERVER_INFO = serverInfoFor("Production (proxy)", "https://proxy.coach.example/", "prod");
    public static final ServerInfo STAGING_SERVER_INFO = serverInfoFor("Staging", "https://api.staging.coach.example/", "staging");
    public static final ServerInfo STAGING_PROXY_SERVER_INFO = serverInfoFor("Staging (proxy)", "https://proxy.staging.coach.example/", "staging");

    /**
     * This build reaches its servers through a base URL that is given to it (the login screen's
     * tunnel field), so it is always in tunnel mode: the field is shown and pinning is skipped.
     */
    private static final boolean TUNNEL_BUILD = true;

    private static final String STRIPE_API_KEY = "pk_test_local";

    private final Context context;
    private final SharedPreferences preferences;
    private ServerInfo serverInfo;

    public GlobalConfig(@NonNull Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.serverInfo = buildServerInfo();
    }

    /**
     * Every address of a server from its base URL: REST under the base, GraphQL at base +
     * "graphql", the socket at the same host with the ws scheme.
     */
    @NonNull
    static ServerInfo serverInfoFor(@NonNull String name, @NonNull String baseUrl, @NonNull String environment) {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        String socketBase = base.startsWith("https://") ? "wss://" + base.substring(8)
                : base.startsWith("http://") ? "ws://" + base.substring(7) : base;
        return new ServerInfo(
                name,
                // the app's callers append paths that start with a slash ("/api/v3/...")
                base.substring(0, base.length() - 1),
                base + "b2b/",
                socketBase + "ws/",
                base + "snowplow",
                "local-split-auth-key",
                "local-split-api-key",
                "local-stream-api-key",
                base + "graphql",
                environment,
                ServerInfo.Companion.getDEFAULT_TIMEOUT_CONNECT(),
                ServerInfo.Companion.getDEFAULT_TIMEOUT_READ(),
                ServerInfo.Companion.getDEFAULT_TIMEOUT_WRITE());
    }

    @NonNull
    private ServerInfo buildServerInfo() {
        String tunnelBaseUrl = preferences.getString(KEY_TUNNEL_BASE_URL, "");
        ServerInfo base = tunnelBaseUrl == null || tunnelBaseUrl.isEmpty()
                ? LOCAL_SERVER_INFO
                : serverInfoFor("Tunnel", tunnelBaseUrl, "local-dev");
        return base.copyWithUpdate(QAConfig.getQAServerInfo(context));
    }

    // ---- server setting

    public boolean isTunnelled() {
        return TUNNEL_BUILD;
    }

    /**
     * The base URL the login screen shows: the one set, else the local server's.
     */
    @NonNull
    public String getTunnelBaseUrl() {
        String url = preferences.getString(KEY_TUNNEL_BASE_URL, "");
        return url == null || url.isEmpty() ? LOCAL_BASE_URL : url;
    }

    /**
     * Points every address at the given base URL; an empty one goes back to the local server.
     * With persist the setting is kept for the next start, else only for this process.
     */
    public synchronized void setTunnelBaseUrl(@NonNull String baseUrl, boolean persist) {
        String url = baseUrl.trim();
        if (persist) {
            if (url.isEmpty()) {
                preferences.edit().remove(KEY_TUNNEL_BASE_URL).apply();
            } else {
                preferences.edit().putString(KEY_TUNNEL_BASE_URL, url).apply();
            }
            serverInfo = buildServerInfo();
        } else {
            serverInfo = (url.isEmpty() ? LOCAL_SERVER_INFO : serverInfoFor("Tunnel", url, "local-dev"))
                    .copyWithUpdate(QAConfig.getQAServerInfo(context));
        }
    }

    public boolean canSwitchServer() {
        return isQABuild() || isTunnelled();
    }

    public boolean isQABuild() {
        return QAConfig.isQABuild(context);
    }

    @NonNull
    public synchronized ServerInfo getServerInfo() {
        return serverInfo;
    }

    /**
     * Lays the given values over the current server's (null fields keep the current ones).
     */
    public synchronized void updateServerInfo(@Nullable ServerInfo info) {
        serverInfo = serverInfo.copyWithUpdate(info);
    }

    // ---- addresses

    @NonNull
    public String getApiBaseUrl() {
        String url = getServerInfo().getApiBaseUrl();
        return url != null ? url : LOCAL_SERVER_INFO.getApiBaseUrl();
    }

    @NonNull
    public String getB2bBaseUrl() {
        String url = getServerInfo().getB2bBaseUrl();
        return url != null ? url : getApiBaseUrl() + "/b2b/";
    }

    @NonNull
    public String getGraphQlUrl() {
        String url = getServerInfo().getGraphQlURL();
        return url != null ? url : getApiBaseUrl() + "/graphql";
    }

    @NonNull
    public String getWebSocketBaseUrl() {
        String url = getServerInfo().getWebSocketBaseUrl();
        return url != null ? url : serverInfoFor("", getApiBaseUrl(), "").getWebSocketBaseUrl();
    }

    @NonNull
    public String getSnowPlowBaseUrl() {
        String url = getServerInfo().getSnowPlowBaseUrl();
        return url != null ? url : getApiBaseUrl() + "/snowplow";
    }

    /** The feature-flag service (Split): its SDK, events, auth, streaming and telemetry addresses, under the base URL. */
    @NonNull
    public ServiceEndpoints getSplitServiceEndpoints() {
        String base = getApiBaseUrl() + "/split";
        return ServiceEndpoints.builder().apiEndpoint(base + "/api").eventsEndpoint(base + "/events")
                .sseAuthServiceEndpoint(base + "/auth").streamingServiceEndpoint(base + "/sse")
                .telemetryServiceEndpoint(base + "/telemetry").build();
    }

    /** In milliseconds. */
    public long getConnectTimeout() {
        Integer timeout = getServerInfo().getConnectTimeout();
        return timeout != null ? timeout : ServerInfo.Companion.getDEFAULT_TIMEOUT_CONNECT();
    }

    /** In milliseconds. */
    public long getReadTimeout() {
        Integer timeout = getServerInfo().getReadTimeout();
        return timeout != null ? timeout : ServerInfo.Companion.getDEFAULT_TIMEOUT_READ();
    }

    /** In milliseconds. */
    public long getWriteTimeout() {
        Integer timeout = getServerInfo().getWriteTimeout();
        return timeout != null ? timeout : ServerInfo.Companion.getDEFAULT_TIMEOUT_WRITE();
    }

    // ---- keys and names

    @NonNull
    public String getServerSetName() {
        return getServerInfo().getName();
    }

    /**
     * Name and addresses of the current server, one a line, the values in the given color.
     */
    @NonNull
    public CharSequence getServerSetSummary(int valueColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendSummaryLine(builder, "Name", getServerSetName(), valueColor);
        appendSummaryLine(builder, "Web", getApiBaseUrl(), valueColor);
        appendSummaryLine(builder, "GraphQL", getGraphQlUrl(), valueColor);
        appendSummaryLine(builder, "Socket", getWebSocketBaseUrl(), valueColor);
        appendSummaryLine(builder, "Datadog", getDatadogEnvironment(), valueColor);
        return builder;
    }

    private static void appendSummaryLine(SpannableStringBuilder builder, String label, String value, int color) {
        if (builder.length() > 0) {
            builder.append('\n');
        }
        builder.append(label).append(": ");
        int start = builder.length();
        builder.append(value);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @NonNull
    public String getDatadogEnvironment() {
        String environment = getServerInfo().getDatadogEnvironment();
        return environment != null ? environment : "local-dev";
    }

    @NonNull
    public String getSplitApiKey() {
        String key = getServerInfo().getSplitApiKey();
        return key != null ? key : "";
    }

    @NonNull
    public String getSplitAuthKey() {
        String key = getServerInfo().getSplitAuthKey();
        return key != null ? key : "";
    }

    @NonNull
    public String getStreamApiKey() {
        String key = getServerInfo().getStreamApiKey();
        return key != null ? key : "";
    }

    @NonNull
    public String getStripeApiKey() {
        return STRIPE_API_KEY;
    }

    /** Google Pay charges for real only with a live Stripe key. */
    @NonNull
    public PaymentSheet.GooglePayConfiguration.Environment getStripeGooglePayEnvironment() {
        return getStripeApiKey().startsWith("pk_live_")
                ? PaymentSheet.GooglePayConfiguration.Environment.Production
                : PaymentSheet.GooglePayConfiguration.Environment.Test;
    }

    /** The client name sent to the GraphQL server. */
    @NonNull
    public String getUserAgent() {
        return "healthcoach-android";
    }

    /** App, version and device, as sent in the User-Agent header. */
    @NonNull
    public String getUserAgentInfo() {
        return "HealthCoach/" + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + "; Android "
                + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }
}
