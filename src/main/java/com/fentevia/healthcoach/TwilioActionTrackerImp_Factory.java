/*
 * Builds TwilioActionTrackerImp objects by resolving the EventTracker provider and passing the
 * result to the constructor. get() goes through newInstance on every call and keeps nothing, so
 * each call yields a new tracker; the singleton scope annotation is metadata only, and no caching
 * takes place in this class.
 */
package com.fentevia.healthcoach;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TwilioActionTrackerImp_Factory implements Factory<TwilioActionTrackerImp> {
  private final Provider<EventTracker> eventTrackerProvider;

  public TwilioActionTrackerImp_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public TwilioActionTrackerImp get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static TwilioActionTrackerImp_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new TwilioActionTrackerImp_Factory(eventTrackerProvider);
  }

  // Callers that already hold an EventTracker can build a tracker here directly, without a
  // provider.
  public static TwilioActionTrackerImp newInstance(EventTracker eventTracker) {
    return new TwilioActionTrackerImp(eventTracker);
  }
}
