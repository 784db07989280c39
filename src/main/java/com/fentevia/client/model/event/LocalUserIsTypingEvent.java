/*
 * Event carrying one team resource URI string, set only by the constructor.
 */
package com.fentevia.client.model.event;

public class LocalUserIsTypingEvent {

	private String teamResourceURI;
	
	public LocalUserIsTypingEvent(String teamResourceURI) {
		this.teamResourceURI = teamResourceURI;
	}
	
	public String getTeamResourceURI() {
		return teamResourceURI;
	}
}
