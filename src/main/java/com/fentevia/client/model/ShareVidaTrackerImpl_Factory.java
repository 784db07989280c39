/*
 * Dagger factory that builds ShareVidaTrackerImpl instances from a provider of EventTracker. get
 * asks the provider for a tracker on every call and hands it to newInstance, so each call returns
 * a new ShareVidaTrackerImpl. The static create and newInstance methods can be used without an
 * existing factory.
 */
package com.fentevia.client.model;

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
public final class ShareVidaTrackerImpl_Factory implements Factory<ShareVidaTrackerImpl> {
  private final Provider<EventTracker> trackerProvider;

  public ShareVidaTrackerImpl_Factory(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShareVidaTrackerImpl get() {
    // No caching happens here; whether the tracker itself is shared depends on the provider passed
    // in.
    return newInstance(trackerProvider.get());
  }

  public static ShareVidaTrackerImpl_Factory create(Provider<EventTracker> trackerProvider) {
    return new ShareVidaTrackerImpl_Factory(trackerProvider);
  }

  public static ShareVidaTrackerImpl newInstance(EventTracker tracker) {
    return new ShareVidaTrackerImpl(tracker);
  }
}
