/*
 * Serves the ActionHeroManager binding: get takes an ActionHeroManagerImp from managerProvider and
 * passes it through VidaModule.provideActionHeroManager, whose result is returned typed as the
 * interface. create builds the factory from a module and provider, and the static
 * provideActionHeroManager runs the module step without a factory.
 */
package com.fentevia.client.global;

import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.home.server.ActionHeroManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideActionHeroManagerFactory implements Factory<ActionHeroManager> {
  private final VidaModule module;

  private final Provider<ActionHeroManagerImp> managerProvider;

  public VidaModule_ProvideActionHeroManagerFactory(VidaModule module,
      Provider<ActionHeroManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Holds no instance of its own; every call fetches from the provider and calls the module anew.
   */
  @Override
  public ActionHeroManager get() {
    return provideActionHeroManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideActionHeroManagerFactory create(VidaModule module,
      Provider<ActionHeroManagerImp> managerProvider) {
    return new VidaModule_ProvideActionHeroManagerFactory(module, managerProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static ActionHeroManager provideActionHeroManager(VidaModule instance,
      ActionHeroManagerImp manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionHeroManager(manager));
  }
}
