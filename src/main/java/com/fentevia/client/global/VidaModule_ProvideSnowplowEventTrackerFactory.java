/*
 * Supplies the Snowplow TrackerController from VidaModule.provideSnowplowEventTracker, which takes
 * no dependencies, and rejects a null controller.
 */
package com.fentevia.client.global;

import com.snowplowanalytics.snowplow.controller.TrackerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks this binding as unscoped, with no Singleton marker, and each get()
 * returns whatever a fresh module call yields.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VidaModule_ProvideSnowplowEventTrackerFactory implements Factory<TrackerController> {
  private final VidaModule module;

  public VidaModule_ProvideSnowplowEventTrackerFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public TrackerController get() {
    return provideSnowplowEventTracker(module);
  }

  public static VidaModule_ProvideSnowplowEventTrackerFactory create(VidaModule module) {
    return new VidaModule_ProvideSnowplowEventTrackerFactory(module);
  }

  /**
   * A null controller from the module raises NullPointerException.
   */
  public static TrackerController provideSnowplowEventTracker(VidaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowplowEventTracker());
  }
}
