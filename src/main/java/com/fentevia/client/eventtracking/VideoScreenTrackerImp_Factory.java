/*
 * Builds VideoScreenTrackerImp objects from an EventTracker, which is the interface that
 * EventTrackingModule_ProvideEventTrackerFactory supplies. Each get() reads that provider and
 * constructs a new instance, and EventTrackingModule_ProvideVideoScreenTrackerFactory in turn
 * exposes the result as VideoScreenTracker.
 */
package com.fentevia.client.eventtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VideoScreenTrackerImp_Factory implements Factory<VideoScreenTrackerImp> {
  private final Provider<EventTracker> eventTrackerProvider;

  public VideoScreenTrackerImp_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public VideoScreenTrackerImp get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static VideoScreenTrackerImp_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new VideoScreenTrackerImp_Factory(eventTrackerProvider);
  }

  /**
   * Builds directly from an EventTracker that has already been resolved, skipping the provider.
   */
  public static VideoScreenTrackerImp newInstance(EventTracker eventTracker) {
    return new VideoScreenTrackerImp(eventTracker);
  }
}
