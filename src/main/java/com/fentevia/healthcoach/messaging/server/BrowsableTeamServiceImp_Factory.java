/*
 * Builds BrowsableTeamServiceImp objects for Dagger from three providers. get resolves the
 * VidaApolloClient, LoginManager and TeamsRepository in that order and passes them to newInstance,
 * which calls the constructor. No scope is named in @ScopeMetadata, and get keeps no reference to
 * what it returns, so each call yields a new service.
 */
package com.fentevia.healthcoach.messaging.server;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.teams.TeamsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsableTeamServiceImp_Factory implements Factory<BrowsableTeamServiceImp> {
  private final Provider<VidaApolloClient> vidaApolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  public BrowsableTeamServiceImp_Factory(
      Provider<VidaApolloClient> vidaApolloClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider) {
    this.vidaApolloClientProvider = vidaApolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
  }

  @Override
  public BrowsableTeamServiceImp get() {
    return newInstance(vidaApolloClientProvider.get(), loginManagerProvider.get(), teamsRepositoryProvider.get());
  }

  public static BrowsableTeamServiceImp_Factory create(
      Provider<VidaApolloClient> vidaApolloClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider) {
    return new BrowsableTeamServiceImp_Factory(vidaApolloClientProvider, loginManagerProvider, teamsRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so code holding them can build the service without
   * providers. The argument order matches the constructor's.
   */
  public static BrowsableTeamServiceImp newInstance(VidaApolloClient vidaApolloClient,
      LoginManager loginManager, TeamsRepository teamsRepository) {
    return new BrowsableTeamServiceImp(vidaApolloClient, loginManager, teamsRepository);
  }
}
