/*
 * Manages one WebSocket connection to serverURI. connect() first closes any prior socket or
 * pending attempt, then starts an asynchronous handshake on a shared static client.
 * ConnectCallback finishes the handshake. On success it stores the socket, installs a
 * SocketHandler, gives socketSendManager a sender and reports onSocketOpened. On failure it
 * closes, clears the sender and reports onSocketClosed. SocketHandler passes each incoming string
 * to socketDataManager. When the socket ends, it logs why, clears the sender and reports
 * onSocketClosed. The webSocket and webSocketFuture fields are shared between these callbacks and
 * close().
 */
package com.fentevia.client.manager;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpGet;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.WebSocket;
import com.fentevia.client.global.SocketLog;
import com.fentevia.client.global.VLog;

/**
 * Provides the WebSocket client for the server at serverURI.
 *
 * To connect, call {@link #connect()}. To cancel a pending connect or close the socket,
 * call {@link #close()}.
 */
public class VidaWebSocketClient {
    private final static String LOG_TAG = "VidaWebSocketClient";
    private static final boolean DEBUG_VERBOSE = false;
    /**
     * Static, so every instance shares this client and its named AsyncServer.
     */
    private static final @NonNull
    AsyncHttpClient WEB_CLIENT = new AsyncHttpClient(new AsyncServer(VidaWebSocketClient.class.getSimpleName() + "AsyncServer"));

    private final SocketDataManager socketDataManager;
    private final SocketSendManager socketSendManager;
    private final SocketStateHandler stateHandler;
    private final String serverURI;
    /**
     * Set only by a successful ConnectCallback and reset to null only by close().
     */
    private WebSocket webSocket = null;
    /**
     * Replaced on each connect() and never cleared. isConnecting() therefore depends on its done
     * and cancelled state, not on whether it is null.
     */
    private Future<WebSocket> webSocketFuture = null;

    /**
     * Represents events of a web socket connection.
     */
    public interface SocketStateHandler {
        void onSocketOpened();

        void onSocketClosed();

        void onSocketMessageReceived();
    }

    public VidaWebSocketClient(
            final SocketDataManager socketDataManager,
            final SocketSendManager socketSendManager,
            final SocketStateHandler stateHandler,
            final String serverURI) {
        this.socketDataManager = socketDataManager;
        this.socketSendManager = socketSendManager;
        this.stateHandler = stateHandler;
        this.serverURI = serverURI;
    }

    public void close() {
        if (isConnecting()) {
            // The result of cancel(true) is only logged. close() goes on to the open socket either
            // way.
            if (webSocketFuture.cancel(true)) {
                VLog.d(LOG_TAG, "close(): IN-PROGRESS CONNECT CANCELED");
            }
            else {
                VLog.d(LOG_TAG, "close(): IN-PROGRESS CONNECT COULD NOT BE CANCELED");
            }
        }
        if (webSocket != null) {
            try {
                VLog.d(LOG_TAG, "close(): CLOSING SOCKET");
                webSocket.close();
            }
            finally {
                // Done in finally, so isConnected() reports false even if webSocket.close()
                // throws.
                webSocket = null;
            }
        }
    }

    public void connect() {
        VLog.d(LOG_TAG, "connect(): CONNECTING...");
        // Close any existing connections or attempts to connect before attempting the new connection
        close();

        Uri serverUri = Uri.parse(serverURI.replace("ws://", "http://")
                .replace("wss://", "https://"));
        AsyncHttpRequest request = new AsyncHttpGet(serverUri);
        request.setLogging(null, Log.VERBOSE); // log this request at verbose level
        // Offers the subprotocol "protocol". The future is stored so a later close() or connect()
        // can cancel this attempt.
        webSocketFuture = WEB_CLIENT.websocket(request, new String[]{"protocol"}, new ConnectCallback());
    }

    public boolean isConnected() {
        return webSocket != null && webSocket.isOpen();
    }

    public boolean isConnecting() {
        // False before the first connect and after the handshake completes, whether it succeeded
        // or failed.
        return webSocketFuture != null && !webSocketFuture.isDone() && !webSocketFuture.isCancelled();
    }

    private class SocketHandler implements CompletedCallback, WebSocket.StringCallback {
        /**
         * A new handler is made per successful connection, so this flag describes one socket only.
         */
        private boolean didReceiveMessage = false;

        @Override
        public void onCompleted(final Exception ex) {
            try {
                if (didReceiveMessage) {
                    SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.DISCONNECT, ex);
                }
                else {
                    SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.DISCONNECT_NO_MESSAGES, new RuntimeException("WebSocket disconnected without receiving a message", ex));
                }
                socketSendManager.setWebSocketSender(null);
                if (VidaWebSocketClient.this.stateHandler != null) {
                    VidaWebSocketClient.this.stateHandler.onSocketClosed();
                }
            }
            catch (Exception e) {
                VLog.error(LOG_TAG, "Error in SocketHandler.onCompleted", e);
            }
        }

        @Override
        public void onStringAvailable(final String message) {
            try {
                // Set before the message is handled, so a message whose handling throws still
                // counts as received.
                didReceiveMessage = true;
                SocketLog.receivedMessage(message);
                socketDataManager.handleSocketMessage(message);
                if (VidaWebSocketClient.this.stateHandler != null) {
                    VidaWebSocketClient.this.stateHandler.onSocketMessageReceived();
                }
            }
            catch (RuntimeException e) {
                VLog.error(LOG_TAG, "Exception when handling message", e);
            }
        }
    }

    private class ConnectCallback implements AsyncHttpClient.WebSocketConnectCallback {
        @Override
        public void onCompleted(
                final Exception error,
                final WebSocket socket) {
            try {
                if (socket == null) {
                    // The library may report failure with a null error, so a generic exception
                    // stands in for logging.
                    Exception e = error != null ? error : new RuntimeException("Websocket connect failed with unknown error");
                    VLog.e(LOG_TAG, "onCompleted(): ERROR " + e.getMessage());
                    SocketLog.abortConnectProcess(SocketLog.ConnectAbortReason.CONNECT_EXCEPTION_ASYNC, e);
                    close();

                    socketSendManager.setWebSocketSender(null);
                    if (VidaWebSocketClient.this.stateHandler != null) {
                        VidaWebSocketClient.this.stateHandler.onSocketClosed();
                    }
                }
                else {
                    // The socket is stored before callbacks are installed, so isConnected() is
                    // already accurate when stateHandler is notified.
                    webSocket = socket;
                    VLog.v(LOG_TAG, "onCompleted(): CONNECTED");
                    SocketHandler socketHandler = new SocketHandler();
                    webSocket.setStringCallback(socketHandler);
                    webSocket.setEndCallback(socketHandler);
                    webSocket.setClosedCallback(socketHandler);
                    SocketLog.connectionAction("connected");
                    // The method reference is bound to this socket, so the sender keeps writing to
                    // this connection until it is replaced or set to null.
                    socketSendManager.setWebSocketSender(webSocket::send);
                    if (VidaWebSocketClient.this.stateHandler != null) {
                        VidaWebSocketClient.this.stateHandler.onSocketOpened();
                    }
                }
            }
            catch (Exception e) {
                VLog.error(LOG_TAG, "Error in ConnectCallback.onCompleted", e);
            }
        }
    }
}
