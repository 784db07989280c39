/*
 * Builds VideoPlayerViewModelFactory objects from an application, a TeamsManager and a
 * StorageHelper. get() draws one value from each provider and passes them to newInstance, which
 * calls the constructor. Nothing is cached here, so each get() yields a new factory.
 */
package com.fentevia.client.view.viewModel;

import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerViewModelFactory_Factory implements Factory<VideoPlayerViewModelFactory> {
  private final Provider<VidaApplication> appContextProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  public VideoPlayerViewModelFactory_Factory(Provider<VidaApplication> appContextProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public VideoPlayerViewModelFactory get() {
    // Providers are read in constructor-argument order: application, teams manager, then storage
    // helper.
    return newInstance(appContextProvider.get(), teamsManagerProvider.get(), storageHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static VideoPlayerViewModelFactory_Factory create(
      Provider<VidaApplication> appContextProvider, Provider<TeamsManager> teamsManagerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    return new VideoPlayerViewModelFactory_Factory(appContextProvider, teamsManagerProvider, storageHelperProvider);
  }

  /**
   * Usable without providers when all three dependencies are already in hand.
   */
  public static VideoPlayerViewModelFactory newInstance(VidaApplication appContext,
      TeamsManager teamsManager, StorageHelper storageHelper) {
    return new VideoPlayerViewModelFactory(appContext, teamsManager, storageHelper);
  }
}
