/*
 * Provides TwoFactorManager: get() fetches a TwoFactorManagerImp from the stored provider and
 * returns what VidaModule.provideTwoFactorManager makes of it, after a null check. The module
 * reference and the provider never change after construction.
 */
package com.fentevia.client.global;

import com.fentevia.client.twofactor.server.TwoFactorManager;
import com.fentevia.client.twofactor.server.TwoFactorManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideTwoFactorManagerFactory implements Factory<TwoFactorManager> {
  private final VidaModule module;

  private final Provider<TwoFactorManagerImp> managerProvider;

  public VidaModule_ProvideTwoFactorManagerFactory(VidaModule module,
      Provider<TwoFactorManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public TwoFactorManager get() {
    // The provider's value is computed before the module method is entered, so an exception from
    // the provider leaves the module uncalled.
    return provideTwoFactorManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideTwoFactorManagerFactory create(VidaModule module,
      Provider<TwoFactorManagerImp> managerProvider) {
    return new VidaModule_ProvideTwoFactorManagerFactory(module, managerProvider);
  }

  // Exposed statically so the same module call and null rule can run without a factory instance.
  public static TwoFactorManager provideTwoFactorManager(VidaModule instance,
      TwoFactorManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTwoFactorManager(manager));
  }
}
