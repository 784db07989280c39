/*
 * Creates a BehaviorHomeTrackerImp around a single EventTracker that is fetched from its provider
 * each time get runs. create and the constructor only store that provider, and newInstance lets a
 * caller pass an EventTracker directly.
 */
package com.fentevia.client.behavior_home.model;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BehaviorHomeTrackerImp_Factory implements Factory<BehaviorHomeTrackerImp> {
  private final Provider<EventTracker> eventTrackerProvider;

  public BehaviorHomeTrackerImp_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public BehaviorHomeTrackerImp get() {
    // One provider lookup and one new tracker per call.
    return newInstance(eventTrackerProvider.get());
  }

  public static BehaviorHomeTrackerImp_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new BehaviorHomeTrackerImp_Factory(eventTrackerProvider);
  }

  public static BehaviorHomeTrackerImp newInstance(EventTracker eventTracker) {
    return new BehaviorHomeTrackerImp(eventTracker);
  }
}
