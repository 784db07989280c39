/*
 * Supplies ActionHeroService to the graph by taking an ActionHeroServiceImp from serviceProvider
 * and running it through VidaModule.provideActionHeroService. The static create and
 * provideActionHeroService let callers either wrap a module and provider in a factory or call the
 * module step directly.
 */
package com.fentevia.client.global;

import com.fentevia.client.home.server.ActionHeroService;
import com.fentevia.client.home.server.ActionHeroServiceImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideActionHeroServiceFactory implements Factory<ActionHeroService> {
  private final VidaModule module;

  private final Provider<ActionHeroServiceImp> serviceProvider;

  public VidaModule_ProvideActionHeroServiceFactory(VidaModule module,
      Provider<ActionHeroServiceImp> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each get repeats both steps; the Singleton scope metadata above is not enforced inside this
   * class.
   */
  @Override
  public ActionHeroService get() {
    return provideActionHeroService(module, serviceProvider.get());
  }

  public static VidaModule_ProvideActionHeroServiceFactory create(VidaModule module,
      Provider<ActionHeroServiceImp> serviceProvider) {
    return new VidaModule_ProvideActionHeroServiceFactory(module, serviceProvider);
  }

  /**
   * Fails with a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static ActionHeroService provideActionHeroService(VidaModule instance,
      ActionHeroServiceImp service) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionHeroService(service));
  }
}
