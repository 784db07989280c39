/*
 * Dagger members injector that sets ComponentTrackingFragment's eventTracker field from a
 * provider, drawing a fresh value on each injectMembers call.
 */
package com.fentevia.client.view;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentTrackingFragment_MembersInjector implements MembersInjector<ComponentTrackingFragment> {
    private final Provider<EventTracker> eventTrackerProvider;

    public ComponentTrackingFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static MembersInjector<ComponentTrackingFragment> create(Provider<EventTracker> eventTrackerProvider) {
        return new ComponentTrackingFragment_MembersInjector(eventTrackerProvider);
    }


    public void injectMembers(ComponentTrackingFragment instance) {
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    /**
     * Writes the field directly, so eventTracker must stay visible to this package; other
     * injectors can call this static setter for subclasses.
     */
    public static void injectEventTracker(ComponentTrackingFragment instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
