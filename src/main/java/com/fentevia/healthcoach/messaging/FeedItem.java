package com.fentevia.healthcoach.messaging;

/**
 * One row of a team's message timeline (TeamTimeline.getFeedItems): a date header, a message, a
 * plain text line, the load-older row, the top explanation or a typing user.
 */
public abstract class FeedItem {
}
