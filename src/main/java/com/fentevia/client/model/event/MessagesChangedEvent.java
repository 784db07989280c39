/*
 * Event naming, by resource URI string, the team whose messages changed.
 */
package com.fentevia.client.model.event;

public class MessagesChangedEvent {

	private String teamResourceURI;
	
	public MessagesChangedEvent(String teamResourceURI) {
		this.teamResourceURI = teamResourceURI;
	}
	
	public String getTeamResourceURI() {
		return teamResourceURI;
	}

}
