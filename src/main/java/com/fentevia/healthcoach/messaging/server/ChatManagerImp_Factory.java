/*
 * Supplies ChatManagerImp objects to Dagger from six providers. get resolves the application,
 * global config, experiment client, login manager, server manager and storage helper in that
 * order. It hands them to newInstance, which calls the ChatManagerImp constructor with the same
 * order. create is the static route to the factory itself.
 */
package com.fentevia.healthcoach.messaging.server;

import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.ServerManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation names javax.inject.Singleton, but get below keeps nothing between calls. Each
 * call builds a new ChatManagerImp, so a single shared manager exists only if whatever calls get
 * holds on to its first result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatManagerImp_Factory implements Factory<ChatManagerImp> {
  private final Provider<VidaApplication> vidaApplicationProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  public ChatManagerImp_Factory(Provider<VidaApplication> vidaApplicationProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ServerManager> serverManagerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    this.vidaApplicationProvider = vidaApplicationProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  /**
   * Every provider is asked for its value on every call. A provider that throws stops the build
   * before the constructor runs, and nothing is returned.
   */
  @Override
  public ChatManagerImp get() {
    return newInstance(vidaApplicationProvider.get(), globalConfigProvider.get(), experimentClientProvider.get(), loginManagerProvider.get(), serverManagerProvider.get(), storageHelperProvider.get());
  }

  public static ChatManagerImp_Factory create(Provider<VidaApplication> vidaApplicationProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ServerManager> serverManagerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    return new ChatManagerImp_Factory(vidaApplicationProvider, globalConfigProvider, experimentClientProvider, loginManagerProvider, serverManagerProvider, storageHelperProvider);
  }

  /**
   * Lets six values be passed in directly, without providers. This method passes nulls on to the
   * constructor without checking them.
   */
  public static ChatManagerImp newInstance(VidaApplication vidaApplication,
      GlobalConfig globalConfig, ExperimentClient experimentClient, LoginManager loginManager,
      ServerManager serverManager, StorageHelper storageHelper) {
    return new ChatManagerImp(vidaApplication, globalConfig, experimentClient, loginManager, serverManager, storageHelper);
  }
}
