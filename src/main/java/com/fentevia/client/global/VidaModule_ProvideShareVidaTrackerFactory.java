/*
 * Supplies the ShareVidaTracker binding by obtaining a ShareVidaTrackerImpl from trackerProvider
 * and returning what VidaModule.provideShareVidaTracker builds from it, rejecting null.
 */
package com.fentevia.client.global;

import com.fentevia.client.model.ShareVidaTracker;
import com.fentevia.client.model.ShareVidaTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries Singleton scope metadata while caching nothing itself, so each get() call repeats the
 * provider and module calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideShareVidaTrackerFactory implements Factory<ShareVidaTracker> {
  private final VidaModule module;

  private final Provider<ShareVidaTrackerImpl> trackerProvider;

  public VidaModule_ProvideShareVidaTrackerFactory(VidaModule module,
      Provider<ShareVidaTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ShareVidaTracker get() {
    return provideShareVidaTracker(module, trackerProvider.get());
  }

  /**
   * Does not resolve trackerProvider; that happens on the first get().
   */
  public static VidaModule_ProvideShareVidaTrackerFactory create(VidaModule module,
      Provider<ShareVidaTrackerImpl> trackerProvider) {
    return new VidaModule_ProvideShareVidaTrackerFactory(module, trackerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static ShareVidaTracker provideShareVidaTracker(VidaModule instance,
      ShareVidaTrackerImpl tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareVidaTracker(tracker));
  }
}
