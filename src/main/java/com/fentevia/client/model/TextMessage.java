/*
 * Plain text message whose retry copy is a new instance with the same team URN, text and sender.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;

public class TextMessage extends Message {

    protected TextMessage() {
    }

    public TextMessage(@NonNull final String teamUrn, final String text, final User sender) {
        super(sender, teamUrn, text);
    }

    @Override
    public Message copyForRetry() {
        return new TextMessage(getTeamUrn(), getText(), getSender());
    }
}
