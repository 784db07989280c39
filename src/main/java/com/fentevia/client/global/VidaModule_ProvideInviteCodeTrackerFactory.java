/*
 * Wires an InviteCodeTracker to event tracking: get() takes an EventTracker from its provider and
 * passes it to VidaModule.provideInviteCodeTracker, returning the module's non-null result.
 */
package com.fentevia.client.global;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.invitecode.model.InviteCodeTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideInviteCodeTrackerFactory implements Factory<InviteCodeTracker> {
  private final VidaModule module;

  /**
   * Resolved on each get(), so the EventTracker used is whatever that provider yields at call
   * time.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public VidaModule_ProvideInviteCodeTrackerFactory(VidaModule module,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public InviteCodeTracker get() {
    return provideInviteCodeTracker(module, eventTrackerProvider.get());
  }

  public static VidaModule_ProvideInviteCodeTrackerFactory create(VidaModule module,
      Provider<EventTracker> eventTrackerProvider) {
    return new VidaModule_ProvideInviteCodeTrackerFactory(module, eventTrackerProvider);
  }

  public static InviteCodeTracker provideInviteCodeTracker(VidaModule module,
      EventTracker eventTracker) {
    // Preconditions turns a null module result into a NullPointerException rather than handing
    // null to the tracker's consumers.
    return Preconditions.checkNotNullFromProvides(module.provideInviteCodeTracker(eventTracker));
  }
}
