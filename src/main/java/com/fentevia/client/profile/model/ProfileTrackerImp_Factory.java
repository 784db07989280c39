/*
 * Builds ProfileTrackerImp instances for dependency injection. Each get() pulls an EventTracker
 * from the supplied provider and passes it to the constructor through newInstance, which callers
 * that already hold a tracker can also call directly.
 */
package com.fentevia.client.profile.model;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileTrackerImp_Factory implements Factory<ProfileTrackerImp> {
  private final Provider<EventTracker> eventTrackerProvider;

  public ProfileTrackerImp_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ProfileTrackerImp get() {
    // Nothing is cached here: each call asks the provider again and constructs a fresh tracker.
    return newInstance(eventTrackerProvider.get());
  }

  public static ProfileTrackerImp_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new ProfileTrackerImp_Factory(eventTrackerProvider);
  }

  public static ProfileTrackerImp newInstance(EventTracker eventTracker) {
    return new ProfileTrackerImp(eventTracker);
  }
}
