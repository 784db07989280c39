/*
 * Binds the EventTracker interface by having EventTrackingModule turn an EventTrackerImp, taken
 * from its provider, into that interface. On each get(), the implementation is resolved first, the
 * module is called next, and a null result is rejected last.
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
public final class EventTrackingModule_ProvideEventTrackerFactory implements Factory<EventTracker> {
  private final EventTrackingModule module;

  private final Provider<EventTrackerImp> trackerProvider;

  public EventTrackingModule_ProvideEventTrackerFactory(EventTrackingModule module,
      Provider<EventTrackerImp> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EventTracker get() {
    return provideEventTracker(module, trackerProvider.get());
  }

  public static EventTrackingModule_ProvideEventTrackerFactory create(EventTrackingModule module,
      Provider<EventTrackerImp> trackerProvider) {
    return new EventTrackingModule_ProvideEventTrackerFactory(module, trackerProvider);
  }

  public static EventTracker provideEventTracker(EventTrackingModule instance,
      EventTrackerImp tracker) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(tracker));
  }
}
