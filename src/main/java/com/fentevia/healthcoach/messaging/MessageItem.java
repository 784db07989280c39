package com.fentevia.healthcoach.messaging;

import com.fentevia.client.model.Message;

/**
 * A message bubble. showSender is set on the first message of a run from one sender, showTime on
 * the last one.
 */
public class MessageItem extends FeedItem {
    private final Message message;
    private final boolean showSender;
    private final boolean showTime;

    public MessageItem(Message message, boolean showSender, boolean showTime) {
        this.message = message;
        this.showSender = showSender;
        this.showTime = showTime;
    }

    public Message getMessage() {
        return message;
    }

    public boolean isShowSender() {
        return showSender;
    }

    public boolean isShowTime() {
        return showTime;
    }
}
