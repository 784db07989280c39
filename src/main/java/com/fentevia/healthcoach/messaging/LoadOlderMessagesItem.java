package com.fentevia.healthcoach.messaging;

/** The top row of a timeline whose older messages are not loaded yet; it names the team to load. */
public class LoadOlderMessagesItem extends FeedItem {
    private final String teamResourceURI;

    public LoadOlderMessagesItem(String teamResourceURI) {
        this.teamResourceURI = teamResourceURI;
    }

    public String getTeamResourceURI() {
        return teamResourceURI;
    }
}
