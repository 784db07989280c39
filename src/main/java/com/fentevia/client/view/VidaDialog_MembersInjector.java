/*
 * Dagger members injector that fills the eventTracker field of a VidaDialog. injectMembers asks
 * the provider for a value on each call. It assigns that value through the static
 * injectEventTracker, which can also be called directly with an EventTracker already at hand.
 */
package com.fentevia.client.view;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VidaDialog_MembersInjector implements MembersInjector<VidaDialog> {
  private final Provider<EventTracker> eventTrackerProvider;

  public VidaDialog_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<VidaDialog> create(Provider<EventTracker> eventTrackerProvider) {
    return new VidaDialog_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(VidaDialog instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.view.VidaDialog.eventTracker")
  public static void injectEventTracker(VidaDialog instance, EventTracker eventTracker) {
    // The field is written directly, so it cannot be private in VidaDialog.
    instance.eventTracker = eventTracker;
  }
}
