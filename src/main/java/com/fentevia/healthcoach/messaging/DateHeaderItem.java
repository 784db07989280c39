package com.fentevia.healthcoach.messaging;

import org.joda.time.DateTime;

/** The day header put before the first message of each local day. */
public class DateHeaderItem extends FeedItem {
    private final DateTime date;

    public DateHeaderItem(DateTime date) {
        this.date = date;
    }

    public DateTime getDate() {
        return date;
    }
}
