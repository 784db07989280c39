/*
 * Supplies a BelnovelPersistenceManager by taking a BelnovelPersistenceManagerImp from its
 * provider and passing it through BelnovelModule.provideBelnovelPersistenceManager. The factory
 * builds a new result on every get(). Any caching under the activity scope comes from the
 * DoubleCheck wrapper that the component puts around this factory.
 */
package com.fentevia.client.belnovel;

import com.fentevia.client.belnovel.models.BelnovelPersistenceManager;
import com.fentevia.client.belnovel.models.BelnovelPersistenceManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
public final class BelnovelModule_ProvideBelnovelPersistenceManagerFactory implements Factory<BelnovelPersistenceManager> {
  private final BelnovelModule module;

  private final Provider<BelnovelPersistenceManagerImp> managerProvider;

  public BelnovelModule_ProvideBelnovelPersistenceManagerFactory(BelnovelModule module,
      Provider<BelnovelPersistenceManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BelnovelPersistenceManager get() {
    // Pulls a new implementation from managerProvider on each call, then goes through the static
    // helper so the null check below also covers this path.
    return provideBelnovelPersistenceManager(module, managerProvider.get());
  }

  public static BelnovelModule_ProvideBelnovelPersistenceManagerFactory create(BelnovelModule module,
      Provider<BelnovelPersistenceManagerImp> managerProvider) {
    return new BelnovelModule_ProvideBelnovelPersistenceManagerFactory(module, managerProvider);
  }

  public static BelnovelPersistenceManager provideBelnovelPersistenceManager(BelnovelModule instance,
      BelnovelPersistenceManagerImp manager) {
    // If the module method returns null, Dagger's checkNotNullFromProvides throws
    // NullPointerException here, so the failure shows up at injection time instead of later inside
    // a screen.
    return Preconditions.checkNotNullFromProvides(instance.provideBelnovelPersistenceManager(manager));
  }
}
