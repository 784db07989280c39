/*
 * Keeps one socket connection to the server alive and reports its health as a stream of connection
 * states, while the inner request context supplies the HTTP client setup, credentials and network
 * status that requests use. Network callbacks (or a connectivity broadcast on older systems) and
 * HTTP status codes update shared flags for a blocked network and for maintenance mode; a change
 * evicts pooled connections, reconnects, or triggers a state broadcast. Reconnects go through
 * reconnectWebSocket, which closes a dead client and asks the retry schedule for the next attempt;
 * each attempt runs internalConnectSocket, which fetches a token asynchronously and only then
 * builds and opens the socket client. The socket client, the reconnect flag and the state getter
 * share the instance lock, and state broadcasts run on the handler so that only changed states are
 * emitted. After terminate, reconnects, queued requests and state broadcasts are refused.
 */
package com.fentevia.client.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.datadog.android.DatadogEventListener;
import com.datadog.android.DatadogInterceptor;
import com.google.gson.Gson;
import com.fentevia.client.extensions.ContextExtensionsKt;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.SocketLog;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.BuildVersionChecks;
import com.fentevia.client.model.AuthenticationMethod;
import com.fentevia.client.server.ApiResponseHandler;
import com.fentevia.client.server.CertPinningHelper;
import com.fentevia.client.server.PostSocketAccessRequest;
import com.fentevia.client.server.RequestContext;
import com.fentevia.client.server.HttpStatusKt;
import com.fentevia.client.util.AndroidIdUtil;
import com.fentevia.client.util.LoggedInUserInterceptor;
import com.fentevia.client.util.Retry;
import com.fentevia.client.util.RetrySchedule;
import com.fentevia.client.util.ThreadUtil;
import com.fentevia.client.util.ThreadUtilDelegates;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.messaging.model.MessagingEvent;
import com.fentevia.healthcoach.messaging.server.ChatManager;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as a logout observer from its constructor.
 */
@Singleton
@SuppressWarnings({"WeakerAccess", "unused"})
public class ServerManager implements LogoutListener, ThreadUtil {

    private final static String LOG_TAG = "ServerManager";

    private final static boolean DEBUG_VERBOSE = false;

    // Hands each OkHttp call to a new event listener from the tracing library's factory, so each
    // call is reported on its own.
    private final static class DatadogEventListenerFactory implements EventListener.Factory {

        private final DatadogEventListener.Factory factory = new DatadogEventListener.Factory();

        @Override
        @NonNull
        public EventListener create(@NonNull final Call call) {
            return factory.create(call);
        }
    }

    // Request context handed to the HTTP layer: it builds clients, supplies config, serializer and
    // credentials, and tracks whether the network is usable. It owns the connection pool, the
    // certificate pinner and the network listener, which dispose releases.
    private final class ServerContext implements RequestContext {
        @NonNull
        private final CertificatePinner networkPinner = CertPinningHelper.createCertificatePinner();
        /**
         * Starts true so requests are allowed before the first network event; checkNetworkState
         * flips it only on a real change, and dispose forces it to false.
         */
        private final AtomicBoolean networkUnblocked = new AtomicBoolean(true);
        /**
         * Shared by every client from createClient, keeping at most 5 idle connections for up to 5
         * minutes each; it is emptied when the network becomes blocked and on dispose.
         */
        private final ConnectionPool networkConnectionPool = new ConnectionPool(5, 5, TimeUnit.MINUTES);

        /**
         * Used on API 24 and up. Only the blocked-status callback carries a state change; the
         * others pass null, so they just log and refresh the broadcast state.
         */
        private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

            @Override
            public void onAvailable(@NonNull final Network network) {
                checkNetworkState(null, "NETWORK AVAILABLE " + network);
            }

            @Override
            public void onBlockedStatusChanged(@NonNull final Network network,
                                               final boolean blocked) {
                checkNetworkState(blocked, blocked ? "NETWORK BLOCKED " + network
                        : "NETWORK UNBLOCKED " + network);
            }

            @Override
            public void onCapabilitiesChanged(@NonNull final Network network,
                                              @NonNull final NetworkCapabilities networkCapabilities) {
                checkNetworkState(null, "NETWORK CHANGED " + network);
            }

            @Override
            public void onLost(@NonNull final Network network) {
                checkNetworkState(null, "NETWORK LOST " + network);
            }

            @Override
            public void onUnavailable() {
                checkNetworkState(null, "NETWORK UNAVAILABLE");
            }
        };
        /**
         * Fallback for systems below API 24, driven by the connectivity broadcast.
         */
        private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NonNull final Context context,
                                  @NonNull final Intent intent) {
                final NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                // A broadcast without network info counts as unblocked; with info, any state other
                // than connected counts as blocked.
                final boolean blocked = networkInfo != null && !networkInfo.isConnected();

                checkNetworkState(blocked, blocked ? "NETWORK BLOCKED" : "NETWORK UNBLOCKED");
            }
        };

        /**
         * Logs each request at verbose level when its headers start to be written.
         */
        private final EventListener networkRequestLogger = new EventListener() {
            @Override
            public void requestHeadersStart(@NotNull final Call call) {
                VLog.v(LOG_TAG, call.request().toString());
            }
        };

        @NonNull
        private final ConnectivityManager networkManager;

        /**
         * Picks the listener by API level here, and dispose unregisters the same kind of listener
         * using the same check.
         */
        ServerContext(@NonNull final Context context) {
            networkManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (isAtLeastApi24()) {
                networkManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                application.registerReceiver(networkReceiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }

        /**
         * Acts only on a real transition. With networkUnblocked true, a blocked=true event swaps
         * it to false and evicts pooled connections; a later blocked=false swaps it back and
         * reconnects the socket and chat. A repeated event fails the compare-and-set and only
         * logs. A null value skips the flag entirely.
         */
        private void checkNetworkState(@Nullable final Boolean blocked,
                                       @NonNull final String msg) {
            if ((blocked != null) && networkUnblocked.compareAndSet(blocked, !blocked)) {
                if (blocked) {
                    // Drops pooled idle connections so later requests open new ones.
                    runOnBackground(networkConnectionPool::evictAll);
                } else {
                    runOnBackground(this::reconnect);
                }
            }
            VLog.v(LOG_TAG, msg);
            // Runs on every event, even without a flag change, because the system connectivity
            // read by isOnline may have changed.
            postConnectionStateEvent();
        }

        /**
         * Called from terminate. Clearing the flag makes isOnline false, so reconnect attempts and
         * connect checks stop.
         */
        @SuppressWarnings("deprecation")
        private void dispose() {
            if (isAtLeastApi24()) {
                networkManager.unregisterNetworkCallback(networkCallback);
            } else {
                application.unregisterReceiver(networkReceiver);
            }
            networkUnblocked.set(false);
            networkConnectionPool.evictAll();
        }

        /**
         * Reopens both the server socket and the chat connection once the network is unblocked;
         * runs on a background thread.
         */
        private void reconnect() {
            reconnectWebSocket();
            chatManager.get().connect();
        }

        /**
         * Tracks maintenance mode from any HTTP status: 503 sets it, anything else clears it. The
         * compare-and-set makes only the edge act, so ten 503 responses in a row notify the login
         * manager once. Leaving maintenance reconnects the socket; entering it reports a failure
         * to the login manager only for verified or logged-out users. The return value is the
         * plain success test of the code.
         */
        @Override
        public boolean checkResponseStatusCode(final int statusCode) {
            final boolean maintenanceMode = statusCode == 503;
            if (serverInMaintenanceMode.compareAndSet(!maintenanceMode, maintenanceMode)) {
                if (!maintenanceMode) {
                    reconnectWebSocket();
                } else if (loginManager.get().isUserVerified() || !loginManager.get().isUserLoggedIn()) {
                    loginManager.get().onMaintenanceModeFailure();
                }
                postConnectionStateEvent();
            }
            return HttpStatusKt.isSuccessfulStatusCode(statusCode);
        }

        /**
         * Builds a new builder on each call but shares the pool and pinner, so callers may add
         * settings before building. Timeouts come from the config in milliseconds; the user
         * interceptor is added before the tracing interceptor.
         */
        @NonNull
        @Override
        public OkHttpClient.Builder createClient() {
            final String androidId = AndroidIdUtil.getDeviceId(application).getId();
            final OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                    .connectionPool(networkConnectionPool)
                    .connectTimeout(getGlobalConfig().getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(getGlobalConfig().getReadTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(getGlobalConfig().getWriteTimeout(), TimeUnit.MILLISECONDS)
                    .addInterceptor(new LoggedInUserInterceptor(loginManager.get(), getGlobalConfig(), androidId))
                    .addInterceptor(new DatadogInterceptor(Collections.singletonList("service.example")))
                    .eventListenerFactory(new DatadogEventListenerFactory());

            if (!getGlobalConfig().isTunnelled()) {
                // Certificate pinning is skipped for tunnelled configurations.
                okClient.certificatePinner(networkPinner);
            }

            return okClient;
        }

        /**
         * Work posted after terminate is dropped, not queued.
         */
        @Override
        public void postToNetworkQueue(@NonNull final QueueDelegate delegate) {
            if (!isTerminated()) {
                runOnBackground(delegate);
            }
        }

        /**
         * Returns the result of the login manager's synchronous token refresh; null is allowed.
         */
        @Nullable
        @Override
        public AuthenticationMethod getCurrentCredentials() {
            return loginManager.get().refreshJWTSynchronously();
        }

        @NonNull
        @Override
        public GlobalConfig getGlobalConfig() {
            return globalConfig.get();
        }

        @NonNull
        @Override
        public Gson getSerializer() {
            return gson.get();
        }

        @Override
        public boolean isOnline() {
            // Both the system connectivity check and the local unblocked flag must agree; dispose
            // clears the flag, which makes this false.
            return ContextExtensionsKt.isNetworkConnected(application) && networkUnblocked.get();
        }

        @Override
        public boolean isTerminated() {
            return isTerminated;
        }
    }

    // Receives socket lifecycle events from the client built in internalConnectSocket.
    @SuppressWarnings("WeakerAccess")
    private class SocketHandler implements VidaWebSocketClient.SocketStateHandler {

        @Override
        public void onSocketClosed() {
            // A closed socket schedules the next retry through the normal path, which honours the
            // reconnect flag, the network state and termination.
            reconnectWebSocket();
            postConnectionStateEvent();
        }

        @Override
        public void onSocketMessageReceived() {
            // Any received message shows the connection works, so the retry count and delay start
            // again from zero; this also clears the can't-reconnect state, which needs two
            // attempts.
            socketRetry.reset();
        }

        @Override
        public void onSocketOpened() {
            postConnectionStateEvent();
        }
    }

    // getConnectionState decides which of these applies. toString gives the lower-case id, which
    // is what appears when a state is joined into a log string.
    public enum ConnectionState {
        UNKNOWN("unknown"),
        NETWORK_NOT_AVAILABLE("network_not_available"),
        SCHEDULED_MAINTENANCE("scheduled_maintenance"),
        SOCKET_CANT_RECONNECT("socket_cant_reconnect"),
        SOCKET_NOT_CONNECTED("socket_not_connected"),
        SOCKET_CONNECTING("socket_connecting"),
        SOCKET_CONNECTED("socket_connected");

        @NonNull
        private final String id;

        ConnectionState(@NonNull final String id) {
            this.id = id;
        }

        @NonNull
        @Override
        public String toString() {
            return id;
        }
    }

    private final SocketHandler socketHandler = new SocketHandler();
    // The schedule grows the delay exponentially up to 180 between calls to internalConnectSocket;
    // reset restarts the count.
    private final Retry socketRetry = Retry.onSchedule(
            RetrySchedule.exponentialWithMaxDelay(180),
            () -> internalConnectSocket()
    );

    // Set by checkResponseStatusCode and read by getConnectionState, where it ranks just below
    // network loss.
    private final AtomicBoolean serverInMaintenanceMode = new AtomicBoolean();
    // Volatile because it is read from handler and network threads without the lock.
    private volatile boolean isTerminated = false;
    // True once a reconnect is requested and false after disconnectWebSocket; guarded by the
    // instance lock and checked again when the token arrives.
    private boolean socketShouldReconnect;
    // Apart from its initial value, it is written only inside the handler task in
    // postConnectionStateEvent.
    @NonNull
    private ConnectionState lastBroadcastConnectionState = ConnectionState.UNKNOWN;

    // internalConnectSocket and disconnectWebSocket must be synchronized
    private VidaWebSocketClient currentSocketClient;

    @NonNull
    public final Observable<MessagingEvent.ConnectionStateChanged> connectionStateObservable;
    // Starts with UNKNOWN so subscribers get a value at once; as a behavior subject, it gives each
    // new subscriber the latest state.
    private final BehaviorSubject<MessagingEvent.ConnectionStateChanged> connectionStateSubject =
            BehaviorSubject.createDefault(new MessagingEvent.ConnectionStateChanged(lastBroadcastConnectionState));

    private final VidaApplication application;
    @NonNull
    private final Lazy<GlobalConfig> globalConfig;
    @NonNull
    private final Lazy<SocketDataManager> socketDataManager;
    @NonNull
    private final Lazy<SocketSendManager> socketSendManager;
    @NonNull
    private final Lazy<LoginManager> loginManager;
    @NonNull
    private final Lazy<Gson> gson;
    @NonNull
    private final Lazy<ChatManager> chatManager;

    @NonNull
    private final ServerContext serverContext;


    @Inject
    public ServerManager(@NonNull final VidaApplication application,
                         @NonNull final Lazy<GlobalConfig> globalConfig,
                         @NonNull final Lazy<SocketDataManager> socketDataManager,
                         @NonNull final Lazy<SocketSendManager> socketSendManager,
                         @NonNull final Lazy<LoginManager> loginManager,
                         @NonNull final Lazy<Gson> gson,
                         @NonNull final Lazy<ChatManager> chatManager) {
        // Exposes the subject without letting callers push events into it.
        this.connectionStateObservable = connectionStateSubject.hide();

        this.application = application;
        this.globalConfig = globalConfig;
        this.socketDataManager = socketDataManager;
        this.socketSendManager = socketSendManager;
        this.loginManager = loginManager;
        this.gson = gson;
        this.chatManager = chatManager;
        // Created after the other fields are assigned because its constructor registers network
        // listeners whose callbacks use them.
        this.serverContext = new ServerContext(application);

        // Registers this instance with the logout registry as an observer.
        registerLogoutObserver();
    }

    // Runs as each retry attempt. Checks preconditions under the lock, then requests a socket
    // token asynchronously; the lock is released before the response arrives, so the handler locks
    // again and rechecks state.
    private synchronized void internalConnectSocket() {
        SocketLog.connectionAction("internal_connect");
        if (shouldAbortConnectProcess()) {
            return;
        }

        // Runs when the token request completes. Inside this lambda, this is the ServerManager, so
        // the synchronized block takes the same lock as the other socket methods. State is checked
        // again because a disconnect or another connect may have happened while the request was in
        // flight.
        final ApiResponseHandler<String> handler = (json, jwt) -> {
            if (jwt == null) {
                SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.NO_TOKEN);
                // Without a token there is no socket; the retry path schedules another try.
                reconnectWebSocket();
            } else {
                SocketLog.connectionAction("received_token");
                synchronized (this) {
                    if (!socketShouldReconnect) {
                        SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SHOULD_NOT_RECONNECT);
                    } else if (currentSocketClient == null) {
                        // The token is URL-encoded and sent as the whole query string.
                        final String url = globalConfig.get().getWebSocketBaseUrl() + "?" + Uri.encode(jwt);
                        currentSocketClient = new VidaWebSocketClient(
                                socketDataManager.get(), socketSendManager.get(), socketHandler, url
                        );
                        // The access token is part of the URL, so only the base URL is logged.
                        VLog.d(LOG_TAG, "Opening socket connection to " + globalConfig.get().getWebSocketBaseUrl());
                        try {
                            currentSocketClient.connect();
                            // connect() does not tell when the attempt has finished; a failed
                            // attempt is recovered by the retry schedule.
                        } catch (Exception e) {
                            VLog.e(LOG_TAG, "Failed to open WebSocket", e);
                            SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.CONNECT_EXCEPTION_SYNC, e);
                            reconnectWebSocket();
                        }
                    } else if (!currentSocketClient.isConnected()) {
                        // A leftover client that never connected is replaced on the next retry,
                        // because reconnectWebSocket closes and clears it.
                        VLog.w(LOG_TAG, "currentSocketClient exists but is not connected!");
                        SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SOCKET_EXISTS_NOT_CONNECTED);
                        reconnectWebSocket();
                    } else {
                        SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SOCKET_ALREADY_CONNECTED);
                    }
                }
            }
        };
        // Start the connection attempt.
        new PostSocketAccessRequest().withHandler(handler).executeAsync();
    }

    // Checks in order: online and wanted, then an existing client that is connected or still
    // connecting, then a logged-in user. Each failure logs its own reason and returns true.
    private synchronized boolean shouldAbortConnectProcess() {
        if (!serverContext.isOnline() || !socketShouldReconnect) {
            SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SHOULD_NOT_RECONNECT);
            return true;
        }
        if (currentSocketClient != null) {
            if (currentSocketClient.isConnected()) {
                SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SOCKET_ALREADY_CONNECTED);
                return true;
            }
            if (currentSocketClient.isConnecting()) {
                SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SOCKET_EXISTS_NOT_CONNECTED);
                return true;
            }
        }
        if (!loginManager.get().isUserLoggedIn()) {
            SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.USER_NOT_LOGGED_IN);
            return true;
        }
        return false;
    }

    // does not immediately reconnect after disconnecting
    public synchronized void disconnectWebSocket() {
        // Clears the reconnect flag so the socket's close callback does not schedule a retry, and
        // resets the retry count. The field keeps the closed client; the next reconnect clears it.
        SocketLog.connectionAction("disable");
        socketShouldReconnect = false;
        socketRetry.reset();
        if (currentSocketClient != null) {
            runOnHandler(this.currentSocketClient::close);
            // The close runs on the handler instead of directly.
        }
        postConnectionStateEvent();
    }

    // Priority order: network down, then maintenance, then a connected or connecting client.
    // Otherwise, while reconnecting and not terminated, two or more attempts without a received
    // message give SOCKET_CANT_RECONNECT; for example, after attempts 1 and 2 fail, attemptsMade
    // is 2 and that state is reported.
    public synchronized ConnectionState getConnectionState() {
        if (!serverContext.isOnline()) {
            return ConnectionState.NETWORK_NOT_AVAILABLE;
        } else if (serverInMaintenanceMode.get()) {
            return ConnectionState.SCHEDULED_MAINTENANCE;
        } else if (currentSocketClient != null) {
            if (currentSocketClient.isConnected()) {
                return ConnectionState.SOCKET_CONNECTED;
            } else if (currentSocketClient.isConnecting()) {
                return ConnectionState.SOCKET_CONNECTING;
            }
        }
        if (socketShouldReconnect && !isTerminated && socketRetry.getAttemptsMade() >= 2) {
            return ConnectionState.SOCKET_CANT_RECONNECT;
        }
        return ConnectionState.SOCKET_NOT_CONNECTED;
    }

    // Soft reconnect: obeys the reconnect flag and keeps the current retry delay.
    public void reconnectWebSocket() {
        reconnectWebSocket(false, false);
    }

    // The flag is set first so the broadcast queued by the disconnect sees termination; the
    // network listeners and the pool are released last.
    @Override
    public void terminate() {
        isTerminated = true;
        disconnectWebSocket();
        serverContext.dispose();
    }

    // force bypasses a cleared reconnect flag and turns it back on; reset restarts the retry
    // delay. A connected or connecting client is left alone; any other client is closed and
    // cleared so internalConnectSocket can build a new one.
    public synchronized void reconnectWebSocket(final boolean force, final boolean reset) {
        VLog.d(LOG_TAG, "reconnectWebSocket(): " + (force ? "FORCE" : "normal") + " connect with " + (reset ? "RESET" : "next") + " retry delay");
        SocketLog.connectionAction(force ? "reconnect_force" : "reconnect_soft");
        if (!serverContext.isOnline()) {
            VLog.d(LOG_TAG, "reconnectWebSocket(): NO ACTIVE NETWORK");
            SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SHOULD_NOT_RECONNECT);
        } else if (!force && !socketShouldReconnect) {
            VLog.d(LOG_TAG, "reconnectWebSocket(): SHOULD NOT RECONNECT");
            SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SHOULD_NOT_RECONNECT);
        } else if (isTerminated) {
            SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.MODULE_TERMINATED);
        } else {
            if (currentSocketClient != null) {
                if (currentSocketClient.isConnected()) {
                    VLog.d(LOG_TAG, "reconnectWebSocket(): STILL CONNECTED");
                    SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.SOCKET_ALREADY_CONNECTED);
                    return;
                }
                // Wait for it to either enter CONNECTED or CLOSED/CANCELED state
                if (currentSocketClient.isConnecting()) {
                    VLog.d(LOG_TAG, "reconnectWebSocket(): STILL CONNECTING...");
                    return;
                }
                VLog.d(LOG_TAG, "reconnectWebSocket(): RESETTING CONNECTION");
                // Resetting the current connection
                SocketLog.connectionAction("resetting_disconnected_socket");
                // The field is cleared before close, so no later check sees the client being
                // closed.
                final VidaWebSocketClient client = currentSocketClient;
                currentSocketClient = null;
                client.close();
            }
            socketShouldReconnect = true;
            if (reset) {
                SocketLog.connectionAction("reset_retry");
                socketRetry.reset();
            }
            // Takes the next retry slot from the schedule; the returned delay is logged only when
            // it is zero or more.
            final float nextRetrySeconds = socketRetry.attempt();
            if (nextRetrySeconds >= 0) {
                VLog.v(LOG_TAG, "reconnectWebSocket(): requesting socket access in " + nextRetrySeconds + " seconds");
            }
            postConnectionStateEvent();
        }
    }

    // Posts to the handler so state is read and compared there; only a state that differs from the
    // last broadcast reaches subscribers, so repeated calls with no change emit nothing. The null
    // check covers calls made while the ServerContext constructor is still registering listeners.
    // Errors are logged, not rethrown.
    private void postConnectionStateEvent() {
        runOnHandler(() -> {
            try {
                if (!isTerminated && serverContext != null) {
                    final ConnectionState oldState = lastBroadcastConnectionState;
                    final ConnectionState newState = getConnectionState();
                    if (newState != oldState) {
                        lastBroadcastConnectionState = newState;
                        SocketLog.stateChanged(oldState, newState);
                        VLog.d(LOG_TAG, "ConnectionState changed from " + oldState + " to " + newState);
                        connectionStateSubject.onNext(new MessagingEvent.ConnectionStateChanged(newState));
                    }
                }
            } catch (Exception e) {
                VLog.error(LOG_TAG, e.getMessage(), e);
            }
        });
    }

    // Thread checks and task posting all hand this instance to the shared delegates.
    @Override
    public void assertCurrentlyRunningOnMainThread() {
        ThreadUtilDelegates.assertMainThread(this);
    }

    @Override
    public Boolean currentlyRunningOnMainThread() {
        return ThreadUtilDelegates.isOnMainThread(this);
    }

    public RequestContext getServerContext() {
        return this.serverContext;
    }

    // Each API-level check passes this instance to the version helpers; isAtLeastApi24 chooses how
    // ServerContext listens for network changes.
    @Override
    public boolean isAtLeastApi22() {
        return BuildVersionChecks.isSdkAtLeast22(this);
    }

    @Override
    public boolean isAtLeastApi23() {
        return BuildVersionChecks.isSdkAtLeast23(this);
    }

    @Override
    public boolean isAtLeastApi24() {
        return BuildVersionChecks.isSdkAtLeast24(this);
    }

    @Override
    public boolean isAtLeastApi25() {
        return BuildVersionChecks.isSdkAtLeast25(this);
    }

    @Override
    public boolean isAtLeastApi26() {
        return BuildVersionChecks.isSdkAtLeast26(this);
    }

    @Override
    public boolean isAtLeastApi27() {
        return BuildVersionChecks.isSdkAtLeast27(this);
    }

    @Override
    public boolean isAtLeastApi28() {
        return BuildVersionChecks.isSdkAtLeast28(this);
    }

    @Override
    public boolean isAtLeastApi29() {
        return BuildVersionChecks.isSdkAtLeast29(this);
    }

    @Override
    public boolean isAtLeastApi30() {
        return BuildVersionChecks.isSdkAtLeast30(this);
    }

    @Override
    public boolean isAtLeastApi31() {
        return BuildVersionChecks.isSdkAtLeast31(this);
    }

    @Override
    public boolean isAtLeastApi32() {
        return BuildVersionChecks.isSdkAtLeast32(this);
    }

    @Override
    public boolean isAtLeastApi33() {
        return BuildVersionChecks.isSdkAtLeast33(this);
    }

    @Override
    public boolean isAtLeastApi34() {
        return BuildVersionChecks.isSdkAtLeast34(this);
    }

    @Override
    public boolean isBeforeApi22() {
        return BuildVersionChecks.isSdkBelow22(this);
    }

    @Override
    public boolean isBeforeApi23() {
        return BuildVersionChecks.isSdkBelow23(this);
    }

    @Override
    public boolean isBeforeApi24() {
        return BuildVersionChecks.isSdkBelow24(this);
    }

    @Override
    public boolean isBeforeApi25() {
        return BuildVersionChecks.isSdkBelow25(this);
    }

    @Override
    public boolean isBeforeApi26() {
        return BuildVersionChecks.isSdkBelow26(this);
    }

    @Override
    public boolean isBeforeApi27() {
        return BuildVersionChecks.isSdkBelow27(this);
    }

    @Override
    public boolean isBeforeApi28() {
        return BuildVersionChecks.isSdkBelow28(this);
    }

    @Override
    public boolean isBeforeApi29() {
        return BuildVersionChecks.isSdkBelow29(this);
    }

    @Override
    public boolean isBeforeApi30() {
        return BuildVersionChecks.isSdkBelow30(this);
    }

    @Override
    public boolean isBeforeApi31() {
        return BuildVersionChecks.isSdkBelow31(this);
    }

    @Override
    public boolean isBeforeApi32() {
        return BuildVersionChecks.isSdkBelow32(this);
    }

    @Override
    public boolean isBeforeApi33() {
        return BuildVersionChecks.isSdkBelow33(this);
    }

    @Override
    public boolean isBeforeApi34() {
        return BuildVersionChecks.isSdkBelow34(this);
    }

    // Registers this instance as a logout monitor; the constructor uses the observer registration
    // below instead.
    @Override
    public void registerLogoutMonitor() {
        LogoutRegistry.registerLogoutMonitor(this);
    }

    @Override
    public void registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this);
    }

    // Background posting variants; ServerContext uses the plain one for eviction, reconnects and
    // queued requests.
    @Override
    public Future runOnBackground(final Float delay, final Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundAfterDelay(this, delay, runnable);
    }

    @Override
    public Future runOnBackground(final Integer index, final Float delay, final Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, index, delay, runnable);
    }

    @Override
    public Future runOnBackground(final Runnable runnable) {
        return ThreadUtilDelegates.runOnBackground(this, runnable);
    }

    // Handler posting variants; the plain one carries state broadcasts and socket closing.
    @Override
    public Future runOnHandler(final Float delay, final Lifecycle lifecycle, final Handler handler, final Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerWithLifecycle(this, delay, lifecycle, handler, runnable);
    }

    @Override
    public Future runOnHandler(final Float delay, final Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerDelayed(this, delay, runnable);
    }

    @Override
    public Future runOnHandler(final Runnable runnable) {
        return ThreadUtilDelegates.runOnHandler(this, runnable);
    }

    @Override
    public Future runOnHandlerAllowSynchronous(final Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable);
    }

    // Runs the task on a new thread through the shared helper.
    @Override
    public Future runOnNewThread(final Runnable runnable) {
        return ThreadUtilDelegates.runOnNewThread(this, runnable);
    }
}
