/*
 * Keeps the list of scheduled calls stored in PersistenceManager's scheduled-calls property and
 * announces changes on the eventBus field inherited from BaseManager. The add, set and update
 * methods each load or take a list, reshape it and write it with update on that property. Only
 * when update returns true do they pass ScheduledCallsChangedEvent.INSTANCE to eventBus.a. Adding
 * a call also removes every task that getBookInitialCallTasks returns. The static comparator and
 * predicates let callers order calls by date and filter them by state or by a cutoff day.
 */
package com.fentevia.client.manager;

import com.fentevia.client.model.CustomerTask;
import com.fentevia.client.model.ScheduledCall;
import com.fentevia.client.model.event.ScheduledCallsChangedEvent;

import j.e.b.a.Predicate;
import j.e.b.c.Ordering;
import j.e.b.c.m0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.LocalDate;

public class ScheduledCallManager extends BaseManager {

    private CustomerTaskManager customerTaskManager;
    PersistenceManager persistenceManager;
    /**
     * Orders by getDate alone, so two calls with equal dates compare as 0.
     */
    public static final Comparator<ScheduledCall> DATE_COMPARATOR = new Comparator<ScheduledCall>() {
        @Override
        public int compare(ScheduledCall left, ScheduledCall right) {
            return left.getDate().compareTo(right.getDate());
        }
    };

    public static final Ordering<ScheduledCall> DATE_ORDERING = Ordering.a(DATE_COMPARATOR);

    /**
     * getValidScheduledCalls filters with this; it keeps a call only when its state's
     * isScheduledOrCompletedOrNoShow returns true.
     */
    public static final Predicate<ScheduledCall> VALID_PREDICATE = new Predicate<ScheduledCall>() {
        @Override
        public boolean apply(ScheduledCall call) {
            return call.getState().isScheduledOrCompletedOrNoShow();
        }
    };

    /**
     * Compares only the day part of each call's date. With thenDate on the 10th, a call at 23:00
     * on the 10th passes and a call on the 9th fails.
     */
    public static Predicate<ScheduledCall> getNotBeforePredicate(final LocalDate thenDate) {
        return new Predicate<ScheduledCall>() {
            @Override
            public boolean apply(ScheduledCall call) {
                return !call.getDate().toLocalDate().isBefore(thenDate);
            }
        };
    }

    /**
     * eventBus is not set here; the factory injects it after construction.
     */
    public ScheduledCallManager(PersistenceManager persistenceManager, CustomerTaskManager customerTaskManager) {
        this.persistenceManager = persistenceManager;
        this.customerTaskManager = customerTaskManager;
    }

    public void addScheduledCall(ScheduledCall call) {
        List<ScheduledCall> currentScheduledCalls = persistenceManager.getScheduledCallsProperty().load();
        List<ScheduledCall> updatedScheduledCalls;
        // A null load means nothing is stored yet; that branch builds a one-element list and does
        // not pass it through DATE_ORDERING.c.
        if (currentScheduledCalls != null) {
            currentScheduledCalls.add(call);
            updatedScheduledCalls = DATE_ORDERING.c(currentScheduledCalls);
        } else {
            updatedScheduledCalls = new ArrayList<>();
            updatedScheduledCalls.add(call);
        }

        // These tasks are removed before the write, independent of what update returns.
        List<CustomerTask> tasks = customerTaskManager.getBookInitialCallTasks();
        for (CustomerTask task : tasks) {
            customerTaskManager.removeTask(task);
        }

        if (persistenceManager.getScheduledCallsProperty().update(updatedScheduledCalls, null)) {
            eventBus.a(ScheduledCallsChangedEvent.INSTANCE);
        }
    }

    public Iterable<ScheduledCall> getValidScheduledCalls() {
        List<ScheduledCall> scheduledCalls = persistenceManager.getScheduledCallsProperty().load();
        // When nothing is stored, this returns an empty list rather than null.
        if (scheduledCalls == null) {
            return Collections.emptyList();
        }
        return m0.b(scheduledCalls, VALID_PREDICATE);
    }

    public void setScheduledCalls(List<ScheduledCall> calls) {
        List<ScheduledCall> updatedScheduledCalls = null;
        // A null or empty argument stores null, not an empty list, so later loads take the
        // nothing-stored branches.
        if (calls != null && !calls.isEmpty()) {
            updatedScheduledCalls = DATE_ORDERING.c(calls);
        }

        if (persistenceManager.getScheduledCallsProperty().update(updatedScheduledCalls, null)) {
            eventBus.a(ScheduledCallsChangedEvent.INSTANCE);
        }
    }

    /**
     * Calls with no resource URI are ignored, and so is any call while nothing is stored. Only the
     * first call with a matching URI is replaced. With no match, the list is written back without
     * the new call.
     */
    public void updateScheduledCall(ScheduledCall call) {
        if (null == call || null == call.getResourceURI()) {
            return;
        }

        List<ScheduledCall> scheduledCalls = persistenceManager.getScheduledCallsProperty().load();
        if (scheduledCalls == null) {
            return;
        }
        for (int i = 0; i < scheduledCalls.size(); i++) {
            if (call.getResourceURI().equals(scheduledCalls.get(i).getResourceURI())) {
                scheduledCalls.remove(i);
                scheduledCalls.add(i, call);
                break;
            }
        }

        // Applied whether or not a call was replaced.
        scheduledCalls = DATE_ORDERING.c(scheduledCalls);

        if (persistenceManager.getScheduledCallsProperty().update(scheduledCalls, null)) {
            eventBus.a(ScheduledCallsChangedEvent.INSTANCE);
        }
    }
}
