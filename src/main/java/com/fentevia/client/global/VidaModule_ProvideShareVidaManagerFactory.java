/*
 * Supplies the ShareVidaManager binding. get() takes a ShareVidaManagerImpl from managerProvider,
 * passes it to VidaModule.provideShareVidaManager, and returns the non-null result.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.ShareVidaManager;
import com.fentevia.client.manager.ShareVidaManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideShareVidaManagerFactory implements Factory<ShareVidaManager> {
  private final VidaModule module;

  /**
   * Pulled once per get(), so building the implementation is deferred until then.
   */
  private final Provider<ShareVidaManagerImpl> managerProvider;

  public VidaModule_ProvideShareVidaManagerFactory(VidaModule module,
      Provider<ShareVidaManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * The provider runs first and the module second, so the module method only ever receives an
   * already built implementation.
   */
  @Override
  public ShareVidaManager get() {
    return provideShareVidaManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideShareVidaManagerFactory create(VidaModule module,
      Provider<ShareVidaManagerImpl> managerProvider) {
    return new VidaModule_ProvideShareVidaManagerFactory(module, managerProvider);
  }

  /**
   * Can be called directly with an existing implementation. A null module return triggers
   * NullPointerException.
   */
  public static ShareVidaManager provideShareVidaManager(VidaModule instance,
      ShareVidaManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareVidaManager(manager));
  }
}
