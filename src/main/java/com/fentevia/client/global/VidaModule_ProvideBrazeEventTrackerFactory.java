/*
 * Supplies a BrazeEventTracker to the graph through the no-argument
 * VidaModule.provideBrazeEventTracker. The factory holds only the module and caches nothing, which
 * matches the unscoped ScopeMetadata.
 */
package com.fentevia.client.global;

import com.fentevia.client.eventtracking.BrazeEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideBrazeEventTrackerFactory implements Factory<BrazeEventTracker> {
  private final VidaModule module;

  public VidaModule_ProvideBrazeEventTrackerFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public BrazeEventTracker get() {
    return provideBrazeEventTracker(module);
  }

  public static VidaModule_ProvideBrazeEventTrackerFactory create(VidaModule module) {
    return new VidaModule_ProvideBrazeEventTrackerFactory(module);
  }

  public static BrazeEventTracker provideBrazeEventTracker(VidaModule instance) {
    // Static so a component can call the module method without building a factory. A null return
    // throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeEventTracker());
  }
}
