/*
 * Callback through which outgoing text messages are sent over the socket.
 */
package com.fentevia.client.manager;

public interface WebSocketSender {
    void send(String message);
}
