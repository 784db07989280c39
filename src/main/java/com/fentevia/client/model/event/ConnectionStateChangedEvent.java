/*
 * Immutable event recording a connection state change as the previous and the new
 * ServerManager.ConnectionState. Both values are set once in the constructor and read through
 * getters.
 */
package com.fentevia.client.model.event;

import com.fentevia.client.manager.ServerManager;

public class ConnectionStateChangedEvent {
    
    private final ServerManager.ConnectionState from;
    private final ServerManager.ConnectionState to;
    
    public ConnectionStateChangedEvent(ServerManager.ConnectionState from, ServerManager.ConnectionState to) {
        this.from = from;
        this.to = to;
    }
    
    public ServerManager.ConnectionState getFrom() {
        return from;
    }
    
    public ServerManager.ConnectionState getTo() {
        return to;
    }
    
}
