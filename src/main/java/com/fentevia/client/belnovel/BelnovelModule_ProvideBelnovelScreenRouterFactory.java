/*
 * Supplies the BelnovelScreenRouterVM by passing a BelnovelPersistenceManager from its provider to
 * BelnovelModule.provideBelnovelScreenRouter. In the component, the provider handed in here is
 * already the cached persistence provider, so any router built here uses that one shared manager.
 */
package com.fentevia.client.belnovel;

import com.fentevia.client.belnovel.models.BelnovelPersistenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
public final class BelnovelModule_ProvideBelnovelScreenRouterFactory implements Factory<BelnovelScreenRouterVM> {
  private final BelnovelModule module;

  private final Provider<BelnovelPersistenceManager> persistenceManagerProvider;

  public BelnovelModule_ProvideBelnovelScreenRouterFactory(BelnovelModule module,
      Provider<BelnovelPersistenceManager> persistenceManagerProvider) {
    this.module = module;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public BelnovelScreenRouterVM get() {
    // The persistence manager is resolved before the module is called. Each get() asks the module
    // for a new router, so routers are shared only because of the DoubleCheck wrapper in the
    // component.
    return provideBelnovelScreenRouter(module, persistenceManagerProvider.get());
  }

  public static BelnovelModule_ProvideBelnovelScreenRouterFactory create(BelnovelModule module,
      Provider<BelnovelPersistenceManager> persistenceManagerProvider) {
    return new BelnovelModule_ProvideBelnovelScreenRouterFactory(module, persistenceManagerProvider);
  }

  public static BelnovelScreenRouterVM provideBelnovelScreenRouter(BelnovelModule instance,
      BelnovelPersistenceManager persistenceManager) {
    // A null router from the module raises NullPointerException here and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBelnovelScreenRouter(persistenceManager));
  }
}
