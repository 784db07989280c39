/*
 * Provides LocalSettings by way of a PersistenceManager: get() fetches one from its provider and
 * passes it to VidaModule.provideLocalSettings. Unlike the neighbouring factories, the scope
 * metadata here names no scope.
 */
package com.fentevia.client.global;

import com.fentevia.client.manager.PersistenceManager;
import com.fentevia.client.model.LocalSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so each request runs the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideLocalSettingsFactory implements Factory<LocalSettings> {
  private final VidaModule module;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public VidaModule_ProvideLocalSettingsFactory(VidaModule module,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.module = module;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public LocalSettings get() {
    // The PersistenceManager is requested first, then the module builds the settings from it.
    return provideLocalSettings(module, persistenceManagerProvider.get());
  }

  public static VidaModule_ProvideLocalSettingsFactory create(VidaModule module,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new VidaModule_ProvideLocalSettingsFactory(module, persistenceManagerProvider);
  }

  public static LocalSettings provideLocalSettings(VidaModule module,
      PersistenceManager persistenceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalSettings(persistenceManager));
  }
}
