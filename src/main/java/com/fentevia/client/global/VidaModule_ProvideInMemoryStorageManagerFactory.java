/*
 * Returns the InMemoryStorageManager from VidaModule.provideInMemoryStorageManager, which needs no
 * dependencies, so the factory stores only the module.
 */
package com.fentevia.client.global;

import com.fentevia.client.persistence.InMemoryStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideInMemoryStorageManagerFactory implements Factory<InMemoryStorageManager> {
  private final VidaModule module;

  public VidaModule_ProvideInMemoryStorageManagerFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public InMemoryStorageManager get() {
    // Every call re-invokes the module method; any single shared instance has to be ensured
    // outside this class, as Singleton is only metadata here.
    return provideInMemoryStorageManager(module);
  }

  public static VidaModule_ProvideInMemoryStorageManagerFactory create(VidaModule module) {
    return new VidaModule_ProvideInMemoryStorageManagerFactory(module);
  }

  public static InMemoryStorageManager provideInMemoryStorageManager(VidaModule module) {
    // A null result fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideInMemoryStorageManager());
  }
}
