/*
 * Provides ContentCardManager by giving a ContentCardManagerImp to
 * VidaModule.provideContentCardManager. get() asks the provider for the implementation, calls the
 * module with it and rejects a null result. The Singleton scope appears only as metadata, because
 * this class holds no built instance between calls.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.ContentCardManager;
import com.fentevia.client.manager.ContentCardManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideContentCardManagerFactory implements Factory<ContentCardManager> {
  private final VidaModule module;

  // Resolved per get() call, never at construction.
  private final Provider<ContentCardManagerImp> managerProvider;

  public VidaModule_ProvideContentCardManagerFactory(VidaModule module,
      Provider<ContentCardManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ContentCardManager get() {
    return provideContentCardManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideContentCardManagerFactory create(VidaModule module,
      Provider<ContentCardManagerImp> managerProvider) {
    return new VidaModule_ProvideContentCardManagerFactory(module, managerProvider);
  }

  public static ContentCardManager provideContentCardManager(VidaModule instance,
      ContentCardManagerImp manager) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentCardManager(manager));
  }
}
