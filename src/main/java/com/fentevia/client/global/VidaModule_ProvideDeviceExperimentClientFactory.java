/*
 * Supplies DeviceExperimentClient by passing a DeviceExperimentClientImp to
 * VidaModule.provideDeviceExperimentClient. get() pulls the implementation from its provider,
 * hands it to the module and ensures the result is non-null. The class carries Singleton scope
 * metadata but stores no client, so reuse across injections depends on the component that owns
 * this factory.
 */
package com.fentevia.client.global;

import com.fentevia.client.global.experiment.DeviceExperimentClient;
import com.fentevia.client.global.experiment.DeviceExperimentClientImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideDeviceExperimentClientFactory implements Factory<DeviceExperimentClient> {
  private final VidaModule module;

  // Held as a Provider so the implementation is built only when a client is first requested
  // through get().
  private final Provider<DeviceExperimentClientImp> clientProvider;

  public VidaModule_ProvideDeviceExperimentClientFactory(VidaModule module,
      Provider<DeviceExperimentClientImp> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeviceExperimentClient get() {
    // Each call runs the whole chain again, because this factory has no cache.
    return provideDeviceExperimentClient(module, clientProvider.get());
  }

  public static VidaModule_ProvideDeviceExperimentClientFactory create(VidaModule module,
      Provider<DeviceExperimentClientImp> clientProvider) {
    return new VidaModule_ProvideDeviceExperimentClientFactory(module, clientProvider);
  }

  public static DeviceExperimentClient provideDeviceExperimentClient(VidaModule instance,
      DeviceExperimentClientImp client) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceExperimentClient(client));
  }
}
