/*
 * Supplies BleTrackerImp objects by resolving the event-tracker provider and passing its value to
 * the BleTrackerImp constructor, building a new tracker on each get call.
 */
package com.fentevia.client.belnovel.ble.model;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BleTrackerImp_Factory implements Factory<BleTrackerImp> {
    private final Provider<EventTracker> eventTrackerProvider;

    public BleTrackerImp_Factory(Provider<EventTracker> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public BleTrackerImp get() {
        // The provider is asked once per call, so each tracker receives whatever that provider
        // returns at that moment.
        return newInstance(eventTrackerProvider.get());
    }

    public static BleTrackerImp_Factory create(Provider<EventTracker> eventTrackerProvider) {
        return new BleTrackerImp_Factory(eventTrackerProvider);
    }

    public static BleTrackerImp newInstance(EventTracker eventTracker) {
        return new BleTrackerImp(eventTracker);
    }
}
