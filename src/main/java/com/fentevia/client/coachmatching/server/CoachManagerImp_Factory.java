/*
 * Builds CoachManagerImp instances for Dagger from five providers. get() wraps the teams manager,
 * teams repository, coach profiles repository and memberships repository providers in Lazy
 * holders, so none of these is resolved until the manager first asks for it. The Apollo client, by
 * contrast, is fetched from its provider right away on every get() call. create() and
 * newInstance() let other wiring code build the factory, or the manager itself, without going
 * through get().
 */
package com.fentevia.client.coachmatching.server;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.server.MembershipsRepository;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.teams.TeamsRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachManagerImp_Factory implements Factory<CoachManagerImp> {
  // Providers are kept rather than their values, so each get() call resolves the dependencies
  // again instead of reusing values captured when the factory was built.
  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<MembershipsRepository> membershipsRepositoryProvider;

  private final Provider<VidaApolloClient> apolloClientProvider;

  public CoachManagerImp_Factory(Provider<TeamsManager> teamsManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider,
      Provider<VidaApolloClient> apolloClientProvider) {
    this.teamsManagerProvider = teamsManagerProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.membershipsRepositoryProvider = membershipsRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CoachManagerImp get() {
    // DoubleCheck.lazy resolves its provider on the first Lazy.get() and returns that same value
    // afterwards. New Lazy wrappers are made on each call here, so two managers from two get()
    // calls never share one wrapper's cache.
    return newInstance(DoubleCheck.lazy(teamsManagerProvider), DoubleCheck.lazy(teamsRepositoryProvider), DoubleCheck.lazy(coachProfilesRepositoryProvider), DoubleCheck.lazy(membershipsRepositoryProvider), apolloClientProvider.get());
  }

  public static CoachManagerImp_Factory create(Provider<TeamsManager> teamsManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider,
      Provider<VidaApolloClient> apolloClientProvider) {
    // Static entry point that simply forwards the five providers to the constructor.
    return new CoachManagerImp_Factory(teamsManagerProvider, teamsRepositoryProvider, coachProfilesRepositoryProvider, membershipsRepositoryProvider, apolloClientProvider);
  }

  // Takes ready-made Lazy wrappers plus a client and passes them straight to the CoachManagerImp
  // constructor in the same order, so callers can supply their own wrappers.
  public static CoachManagerImp newInstance(Lazy<TeamsManager> teamsManager,
      Lazy<TeamsRepository> teamsRepository, Lazy<CoachProfilesRepository> coachProfilesRepository,
      Lazy<MembershipsRepository> membershipsRepository, VidaApolloClient apolloClient) {
    return new CoachManagerImp(teamsManager, teamsRepository, coachProfilesRepository, membershipsRepository, apolloClient);
  }
}
