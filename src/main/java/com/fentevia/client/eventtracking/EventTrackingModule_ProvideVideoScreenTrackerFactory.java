/*
 * Binds VideoScreenTracker through EventTrackingModule.provideVideoScreenTracker, feeding it a
 * VideoScreenTrackerImp from the provider on each get(). VideoScreenTrackerImp is built from an
 * EventTracker, as VideoScreenTrackerImp_Factory shows, so that tracker must be obtainable before
 * this binding can resolve.
 */
package com.fentevia.client.eventtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventTrackingModule_ProvideVideoScreenTrackerFactory implements Factory<VideoScreenTracker> {
  private final EventTrackingModule module;

  private final Provider<VideoScreenTrackerImp> trackerProvider;

  public EventTrackingModule_ProvideVideoScreenTrackerFactory(EventTrackingModule module,
      Provider<VideoScreenTrackerImp> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VideoScreenTracker get() {
    return provideVideoScreenTracker(module, trackerProvider.get());
  }

  public static EventTrackingModule_ProvideVideoScreenTrackerFactory create(
      EventTrackingModule module, Provider<VideoScreenTrackerImp> trackerProvider) {
    return new EventTrackingModule_ProvideVideoScreenTrackerFactory(module, trackerProvider);
  }

  /**
   * Static so it can be called without a factory instance. A null returned by the module becomes a
   * NullPointerException rather than a bound value.
   */
  public static VideoScreenTracker provideVideoScreenTracker(EventTrackingModule instance,
      VideoScreenTrackerImp tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoScreenTracker(tracker));
  }
}
