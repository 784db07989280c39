/*
 * Dagger-generated factory that binds BehaviorHomeManager to BehaviorHomeManagerImp: get obtains
 * the implementation from its provider, then the static provideBehaviorHomeManager hands it to the
 * module's method and checks that the result is not null.
 */
package com.fentevia.client.behavior_home;

import com.fentevia.client.behavior_home.manager.BehaviorHomeManager;
import com.fentevia.client.behavior_home.manager.BehaviorHomeManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BehaviorHomeModule_ProvideBehaviorHomeManagerFactory implements Factory<BehaviorHomeManager> {
  private final BehaviorHomeModule module;

  // Source of the implementation object; it is queried once per get call, before the module method
  // runs.
  private final Provider<BehaviorHomeManagerImp> behaviorHomeManagerProvider;

  public BehaviorHomeModule_ProvideBehaviorHomeManagerFactory(BehaviorHomeModule module,
      Provider<BehaviorHomeManagerImp> behaviorHomeManagerProvider) {
    this.module = module;
    this.behaviorHomeManagerProvider = behaviorHomeManagerProvider;
  }

  @Override
  public BehaviorHomeManager get() {
    return provideBehaviorHomeManager(module, behaviorHomeManagerProvider.get());
  }

  public static BehaviorHomeModule_ProvideBehaviorHomeManagerFactory create(BehaviorHomeModule module,
      Provider<BehaviorHomeManagerImp> behaviorHomeManagerProvider) {
    return new BehaviorHomeModule_ProvideBehaviorHomeManagerFactory(module, behaviorHomeManagerProvider);
  }

  public static BehaviorHomeManager provideBehaviorHomeManager(BehaviorHomeModule instance,
      BehaviorHomeManagerImp behaviorHomeManagerImp) {
    // The module decides what to return for the given implementation; a null return throws
    // NullPointerException, and the ActivityScope annotation above is recorded metadata that
    // causes no caching in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideBehaviorHomeManager(behaviorHomeManagerImp));
  }
}
