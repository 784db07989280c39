/*
 * Turns a BleTrackerImp from trackerProvider into the BleTracker binding by running it through
 * VidaModule.provideBleTracker. create wraps a module and provider, and the static
 * provideBleTracker makes the module call directly.
 */
package com.fentevia.client.global;

import com.fentevia.client.belnovel.ble.model.BleTracker;
import com.fentevia.client.belnovel.ble.model.BleTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideBleTrackerFactory implements Factory<BleTracker> {
  private final VidaModule module;

  private final Provider<BleTrackerImp> trackerProvider;

  public VidaModule_ProvideBleTrackerFactory(VidaModule module,
      Provider<BleTrackerImp> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call reaches the provider and the module again.
   */
  @Override
  public BleTracker get() {
    return provideBleTracker(module, trackerProvider.get());
  }

  public static VidaModule_ProvideBleTrackerFactory create(VidaModule module,
      Provider<BleTrackerImp> trackerProvider) {
    return new VidaModule_ProvideBleTrackerFactory(module, trackerProvider);
  }

  /**
   * A null tracker from the module raises a NullPointerException in checkNotNullFromProvides.
   */
  public static BleTracker provideBleTracker(VidaModule instance, BleTrackerImp tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideBleTracker(tracker));
  }
}
