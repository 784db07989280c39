package com.fentevia.healthcoach.messaging;

import com.fentevia.client.model.User;

/** The "is typing" row of a team member, at the end of the timeline. */
public class TypingUserItem extends FeedItem {
    private final User user;

    public TypingUserItem(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
