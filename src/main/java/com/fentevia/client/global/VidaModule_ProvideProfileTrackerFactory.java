/*
 * Supplies the ProfileTracker binding. get() obtains a ProfileTrackerImp from trackerProvider,
 * passes it to VidaModule.provideProfileTracker and returns the result after a non-null check.
 */
package com.fentevia.client.global;

import com.fentevia.client.profile.model.ProfileTracker;
import com.fentevia.client.profile.model.ProfileTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideProfileTrackerFactory implements Factory<ProfileTracker> {
  private final VidaModule module;

  private final Provider<ProfileTrackerImp> trackerProvider;

  public VidaModule_ProvideProfileTrackerFactory(VidaModule module,
      Provider<ProfileTrackerImp> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The tracker is built first, so the module method always receives a ready instance.
   */
  @Override
  public ProfileTracker get() {
    return provideProfileTracker(module, trackerProvider.get());
  }

  public static VidaModule_ProvideProfileTrackerFactory create(VidaModule module,
      Provider<ProfileTrackerImp> trackerProvider) {
    return new VidaModule_ProvideProfileTrackerFactory(module, trackerProvider);
  }

  /**
   * Static entry for callers that already hold a tracker. A null from the module raises
   * NullPointerException.
   */
  public static ProfileTracker provideProfileTracker(VidaModule instance, ProfileTrackerImp tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileTracker(tracker));
  }
}
