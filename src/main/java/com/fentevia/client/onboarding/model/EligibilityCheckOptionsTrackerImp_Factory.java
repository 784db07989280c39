/*
 * Builds EligibilityCheckOptionsTrackerImp objects for Dagger from an EventTracker taken from the
 * provider held since construction. get() creates a new object on every call, so any sharing
 * depends on how this factory is wrapped or scoped.
 */
package com.fentevia.client.onboarding.model;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EligibilityCheckOptionsTrackerImp_Factory implements Factory<EligibilityCheckOptionsTrackerImp> {
  private final Provider<EventTracker> eventTrackerProvider;

  public EligibilityCheckOptionsTrackerImp_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public EligibilityCheckOptionsTrackerImp get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static EligibilityCheckOptionsTrackerImp_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new EligibilityCheckOptionsTrackerImp_Factory(eventTrackerProvider);
  }

  /**
   * Takes an already resolved EventTracker, so code that holds one can build the tracker without
   * going through a provider.
   */
  public static EligibilityCheckOptionsTrackerImp newInstance(EventTracker eventTracker) {
    return new EligibilityCheckOptionsTrackerImp(eventTracker);
  }
}
