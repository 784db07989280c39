/*
 * Supplies the BehaviorMetricGroupManager binding: get fetches a BehaviorMetricGroupManagerImp
 * from its provider and passes it to VidaModule.provideBehaviorMetricGroupManager, returning the
 * result typed as the interface. The static create builds this factory from a module and provider,
 * and the static provideBehaviorMetricGroupManager runs just the module step.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.BehaviorMetricGroupManager;
import com.fentevia.client.manager.BehaviorMetricGroupManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideBehaviorMetricGroupManagerFactory implements Factory<BehaviorMetricGroupManager> {
  private final VidaModule module;

  private final Provider<BehaviorMetricGroupManagerImp> behaviorMetricGroupManagerProvider;

  public VidaModule_ProvideBehaviorMetricGroupManagerFactory(VidaModule module,
      Provider<BehaviorMetricGroupManagerImp> behaviorMetricGroupManagerProvider) {
    this.module = module;
    this.behaviorMetricGroupManagerProvider = behaviorMetricGroupManagerProvider;
  }

  /**
   * Resolves the implementation fresh from the provider on each call and keeps nothing itself.
   */
  @Override
  public BehaviorMetricGroupManager get() {
    return provideBehaviorMetricGroupManager(module, behaviorMetricGroupManagerProvider.get());
  }

  public static VidaModule_ProvideBehaviorMetricGroupManagerFactory create(VidaModule module,
      Provider<BehaviorMetricGroupManagerImp> behaviorMetricGroupManagerProvider) {
    return new VidaModule_ProvideBehaviorMetricGroupManagerFactory(module, behaviorMetricGroupManagerProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
   * callers never receive null.
   */
  public static BehaviorMetricGroupManager provideBehaviorMetricGroupManager(VidaModule instance,
      BehaviorMetricGroupManagerImp behaviorMetricGroupManagerImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideBehaviorMetricGroupManager(behaviorMetricGroupManagerImp));
  }
}
