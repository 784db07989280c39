/*
 * Creates VitalSnapTrackerImp objects from an EventTracker provider. get() resolves the tracker
 * and hands it to newInstance, which calls the constructor.
 */
package com.fentevia.client.belnovel.vitalsnap;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata caches nothing in this class. Each get() here builds a fresh
 * VitalSnapTrackerImp, so a single shared instance depends on a caching provider wrapped around
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VitalSnapTrackerImp_Factory implements Factory<VitalSnapTrackerImp> {
  private final Provider<EventTracker> eventTrackerProvider;

  public VitalSnapTrackerImp_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public VitalSnapTrackerImp get() {
    // The EventTracker is fetched on every call, so each new tracker gets whatever instance the
    // eventTrackerProvider supplies at that moment.
    return newInstance(eventTrackerProvider.get());
  }

  public static VitalSnapTrackerImp_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new VitalSnapTrackerImp_Factory(eventTrackerProvider);
  }

  /** Proxies {@link VitalSnapTrackerImp#VitalSnapTrackerImp(EventTracker)}. */
  public static VitalSnapTrackerImp newInstance(EventTracker eventTracker) {
    // This lets a caller with an EventTracker in hand build the tracker directly, for example in a
    // test.
    return new VitalSnapTrackerImp(eventTracker);
  }
}
