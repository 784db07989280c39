package com.fentevia.healthcoach.messaging;

/** The explanation shown above the oldest message once the whole history is loaded. */
public class ExplanationItem extends FeedItem {
    private final String text;

    public ExplanationItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
