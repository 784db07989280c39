/*
 * Immutable event linking a user resource URI to that user's new Image. Both are set at
 * construction and read through getters.
 */
package com.fentevia.client.model.event;

import com.fentevia.client.model.Image;

public class ProfilePhotoUpdatedEvent {

	private final String userResourceURI;
	private final Image image;

	public ProfilePhotoUpdatedEvent(String userResourceURI, Image image) {
		this.userResourceURI = userResourceURI;
		this.image = image;
	}

	public Image getImage() {
		return image;
	}

	public String getUserResourceURI() {
		return userResourceURI;
	}

}
