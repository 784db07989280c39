/*
 * Binds the AppTracker interface: get requests an AppTrackerImp from appTrackerImpProvider and
 * returns what VidaModule.provideAppTracker makes of it. create builds the factory and the static
 * provideAppTracker does the module call alone.
 */
package com.fentevia.client.global;

import com.fentevia.client.global.performancetracking.AppTracker;
import com.fentevia.client.global.performancetracking.AppTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideAppTrackerFactory implements Factory<AppTracker> {
  private final VidaModule module;

  private final Provider<AppTrackerImp> appTrackerImpProvider;

  public VidaModule_ProvideAppTrackerFactory(VidaModule module,
      Provider<AppTrackerImp> appTrackerImpProvider) {
    this.module = module;
    this.appTrackerImpProvider = appTrackerImpProvider;
  }

  /**
   * Every call asks the provider and the module again; this class keeps no result.
   */
  @Override
  public AppTracker get() {
    return provideAppTracker(module, appTrackerImpProvider.get());
  }

  public static VidaModule_ProvideAppTrackerFactory create(VidaModule module,
      Provider<AppTrackerImp> appTrackerImpProvider) {
    return new VidaModule_ProvideAppTrackerFactory(module, appTrackerImpProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException rather than
   * returning it.
   */
  public static AppTracker provideAppTracker(VidaModule instance, AppTrackerImp appTrackerImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppTracker(appTrackerImp));
  }
}
