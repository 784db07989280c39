/*
 * Immutable event naming, by resource URI, the team whose latest inbound message was seen.
 */
package com.fentevia.client.model.event;

public class SeenLatestInboundMessageEvent {
    private final String teamResourceURI;

    public SeenLatestInboundMessageEvent(String teamResourceURI) {
        this.teamResourceURI = teamResourceURI;
    }

    public String getTeamResourceURI() {
        return teamResourceURI;
    }

}
