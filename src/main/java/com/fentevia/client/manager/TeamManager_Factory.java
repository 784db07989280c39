/*
 * Builds TeamManager instances for Dagger from four providers. The storage manager is obtained at
 * once. The login manager, experiment client and Apollo client are each wrapped with
 * DoubleCheck.lazy, so each is requested from its provider only on that TeamManager's first
 * Lazy.get() and then reused.
 */
package com.fentevia.client.manager;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.global.experiment.ExperimentClient;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamManager_Factory implements Factory<TeamManager> {
  private final Provider<TeamStorageManger> teamStorageMangerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<VidaApolloClient> apolloClientProvider;

  public TeamManager_Factory(
      Provider<TeamStorageManger> teamStorageMangerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<VidaApolloClient> apolloClientProvider) {
    this.teamStorageMangerProvider = teamStorageMangerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * Each call builds a new TeamManager with new Lazy wrappers, so these wrappers do not share
   * resolved values between instances.
   */
  @Override
  public TeamManager get() {
    return new TeamManager(
        teamStorageMangerProvider.get(),
        DoubleCheck.lazy(loginManagerProvider),
        DoubleCheck.lazy(experimentClientProvider),
        DoubleCheck.lazy(apolloClientProvider));
  }

  public static TeamManager_Factory create(
      Provider<TeamStorageManger> teamStorageMangerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<VidaApolloClient> apolloClientProvider) {
    return new TeamManager_Factory(
        teamStorageMangerProvider,
        loginManagerProvider,
        experimentClientProvider,
        apolloClientProvider);
  }

  /**
   * Constructs directly from dependencies that are already built, bypassing the providers.
   */
  public static TeamManager newInstance(
      TeamStorageManger teamStorageManger,
      Lazy<LoginManager> loginManager,
      Lazy<ExperimentClient> experimentClient,
      Lazy<VidaApolloClient> apolloClient) {
    return new TeamManager(teamStorageManger, loginManager, experimentClient, apolloClient);
  }
}
