/*
 * Supplies ActionHeroManagerImp objects to Dagger from a single ActionHeroService provider. get()
 * resolves the service and passes it through newInstance to the constructor, while create offers a
 * static way to build the factory.
 */
package com.fentevia.client.home.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ActionHeroManagerImp_Factory implements Factory<ActionHeroManagerImp> {
  private final Provider<ActionHeroService> actionHeroServiceProvider;

  public ActionHeroManagerImp_Factory(Provider<ActionHeroService> actionHeroServiceProvider) {
    this.actionHeroServiceProvider = actionHeroServiceProvider;
  }

  @Override
  public ActionHeroManagerImp get() {
    // The service is looked up on every call, so whether managers share one service depends on its
    // binding.
    return newInstance(actionHeroServiceProvider.get());
  }

  public static ActionHeroManagerImp_Factory create(
      Provider<ActionHeroService> actionHeroServiceProvider) {
    return new ActionHeroManagerImp_Factory(actionHeroServiceProvider);
  }

  public static ActionHeroManagerImp newInstance(ActionHeroService actionHeroService) {
    return new ActionHeroManagerImp(actionHeroService);
  }
}
