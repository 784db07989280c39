/*
 * Supplies a BleContainerState by delegating to a BleModule instance and rejecting a null result.
 */
package com.fentevia.client.belnovel.ble;

import com.fentevia.client.belnovel.ble.model.BleContainerState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope") @QualifierMetadata
@DaggerGenerated
public final class BleModule_ProvideBleContainerStateFactory implements Factory<BleContainerState> {
  private final BleModule module;

  public BleModule_ProvideBleContainerStateFactory(BleModule module) {
    this.module = module;
  }

  @Override
  public BleContainerState get() {
    return provideBleContainerState(module);
  }

  public static BleModule_ProvideBleContainerStateFactory create(BleModule module) {
    return new BleModule_ProvideBleContainerStateFactory(module);
  }

  public static BleContainerState provideBleContainerState(BleModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null. Each call runs the module method again, so any caching has to
    // come from a wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideBleContainerState());
  }
}
