package com.fentevia.healthcoach.messaging;

import androidx.annotation.Nullable;

import com.fentevia.client.model.Message;

/**
 * A centred line of text in the timeline: an alert message, or the "new messages" red line (which
 * has no message).
 */
public class MessageTextItem extends FeedItem {
    private final String text;
    @Nullable private final Message message;

    public MessageTextItem(String text, @Nullable Message message) {
        this.text = text;
        this.message = message;
    }

    public String getText() {
        return text;
    }

    @Nullable
    public Message getMessage() {
        return message;
    }
}
