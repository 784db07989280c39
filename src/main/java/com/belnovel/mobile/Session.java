package com.belnovel.mobile;

import com.belnovel.mobile.record.Record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The signed-in Belnovel user and the records captured for that user that wait to be sent.
 * Ending the session drops the user and the records not yet sent.
 */
public final class Session {
    private static final Session INSTANCE = new Session();

    private User user;
    private final List<Record> pendingRecords = new ArrayList<>();

    private Session() {
    }

    public static Session getInstance() {
        return INSTANCE;
    }

    public synchronized User getUser() {
        return user;
    }

    public synchronized void startSessionWithUser(User user) {
        if (this.user != null && (user == null || !Objects.equals(this.user.getOrgID(), user.getOrgID())
                || !Objects.equals(this.user.getBelnovelUserID(), user.getBelnovelUserID()))) {
            pendingRecords.clear();
        }
        this.user = user;
    }

    public synchronized void endSession() {
        user = null;
        pendingRecords.clear();
    }

    /**
     * Queues the records for the current user; without a user they are dropped.
     */
    public synchronized void submitRecords(List<Record> records) {
        if (user != null && records != null) {
            pendingRecords.addAll(records);
        }
    }

    public synchronized List<Record> getPendingRecords() {
        return Collections.unmodifiableList(new ArrayList<>(pendingRecords));
    }
}
