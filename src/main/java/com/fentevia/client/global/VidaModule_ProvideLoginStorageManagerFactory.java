/*
 * Exposes the LoginStorageManager interface backed by a LoginStorageManagerImp: get() obtains the
 * implementation from its provider and lets VidaModule.provideLoginStorageManager decide which
 * object is bound.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.LoginStorageManager;
import com.fentevia.client.manager.LoginStorageManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideLoginStorageManagerFactory implements Factory<LoginStorageManager> {
  private final VidaModule module;

  /**
   * Supplies the concrete implementation; it is asked only inside get(), never at construction.
   */
  private final Provider<LoginStorageManagerImp> managerProvider;

  public VidaModule_ProvideLoginStorageManagerFactory(VidaModule module,
      Provider<LoginStorageManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginStorageManager get() {
    return provideLoginStorageManager(module, managerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static VidaModule_ProvideLoginStorageManagerFactory create(VidaModule module,
      Provider<LoginStorageManagerImp> managerProvider) {
    return new VidaModule_ProvideLoginStorageManagerFactory(module, managerProvider);
  }

  public static LoginStorageManager provideLoginStorageManager(VidaModule module,
      LoginStorageManagerImp manager) {
    // The module's return value is checked for null, throwing NullPointerException, before it
    // reaches any class that injects LoginStorageManager.
    return Preconditions.checkNotNullFromProvides(module.provideLoginStorageManager(manager));
  }
}
