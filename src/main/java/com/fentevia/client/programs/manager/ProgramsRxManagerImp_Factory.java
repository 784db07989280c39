/*
 * Dagger-generated factory that builds ProgramsRxManagerImp from six dependency providers. The
 * providers are stored at construction. get() asks each one for a value and passes the six values
 * to newInstance, which calls the constructor. Each call to get therefore builds a new
 * ProgramsRxManagerImp. The static create and newInstance methods let generated graph code build
 * the factory or the manager without going through this constructor directly.
 */
package com.fentevia.client.programs.manager;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.contenthome.server.YourProgramService;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramsRxManagerImp_Factory implements Factory<ProgramsRxManagerImp> {
  /**
   * Holds one provider per constructor argument; each is asked for a value only when get is
   * called.
   */
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ProgramInstancesService> programInstancesServiceProvider;

  private final Provider<YourProgramService> yourProgramServiceProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  public ProgramsRxManagerImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider,
      Provider<YourProgramService> yourProgramServiceProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.programInstancesServiceProvider = programInstancesServiceProvider;
    this.yourProgramServiceProvider = yourProgramServiceProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
  }

  /**
   * Resolves the six providers in constructor-argument order and builds a new manager from their
   * values.
   */
  @Override
  public ProgramsRxManagerImp get() {
    return newInstance(apolloClientProvider.get(), loginManagerProvider.get(), programInstancesServiceProvider.get(), yourProgramServiceProvider.get(), coachProfilesRepositoryProvider.get(), teamsRepositoryProvider.get());
  }

  /**
   * Static entry point used by generated code. It wraps the providers without resolving any of
   * them.
   */
  public static ProgramsRxManagerImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider,
      Provider<YourProgramService> yourProgramServiceProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider) {
    return new ProgramsRxManagerImp_Factory(apolloClientProvider, loginManagerProvider, programInstancesServiceProvider, yourProgramServiceProvider, coachProfilesRepositoryProvider, teamsRepositoryProvider);
  }

  /**
   * Builds the manager directly from values that are already resolved, skipping the providers
   * entirely.
   */
  public static ProgramsRxManagerImp newInstance(VidaApolloClient apolloClient,
      LoginManager loginManager, ProgramInstancesService programInstancesService,
      YourProgramService yourProgramService, CoachProfilesRepository coachProfilesRepository,
      TeamsRepository teamsRepository) {
    return new ProgramsRxManagerImp(apolloClient, loginManager, programInstancesService, yourProgramService, coachProfilesRepository, teamsRepository);
  }
}
