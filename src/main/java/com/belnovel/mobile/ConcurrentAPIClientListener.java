/*
 * Wraps each API response callback in the read side of a read-write lock and takes the write side
 * in abandon(). As a result, abandon() waits until every callback already running has returned,
 * and new callbacks wait while abandon() holds the lock. Subclasses implement the safe* methods
 * and can check isAbandoned() to drop responses that arrive afterward.
 */
package com.belnovel.mobile;

import com.belnovel.mobile.record.Record;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Hides the rat's nest of thread race conditions
 *
 */
abstract class ConcurrentAPIClientListener implements APIClientListener {

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private boolean abandoned = false;

    /**
     * Must not be called from inside a safe* callback on the same thread: that thread holds the
     * read lock, and ReentrantReadWriteLock cannot upgrade it to the write lock, so the call would
     * block forever.
     */
    public void abandon() {
        lock.writeLock().lock();
        abandoned = true;
        lock.writeLock().unlock();
    }

    @Override
    public void deleteRecordResponse(ServerResponse serverResponse) {
        try {
            lock.readLock().lock();
            safeDeleteRecordResponse(serverResponse);
        } finally {
            lock.readLock().unlock();
        }
    }

    protected abstract void safeDeleteRecordResponse(ServerResponse response);

    public boolean isAbandoned() {
        return abandoned;
    }

    @Override
    public void multiRecordResponse(List<Record> records, List<ServerResponse> serverResponse) {
        try {
            lock.readLock().lock();
            safeMultiRecordResponse(records, serverResponse);
        } finally {
            lock.readLock().unlock();
        }
    }

    protected abstract void safeMultiRecordResponse(List<Record> records, List<ServerResponse> serverResponse);

    @Override
    public void recordResponse(Record record, ServerResponse serverResponse) {
        try {
            lock.readLock().lock();
            safeRecordResponse(record, serverResponse);
        } finally {
            lock.readLock().unlock();
        }
    }

    protected abstract void safeRecordResponse(Record record, ServerResponse serverResponse);
}
