/*
 * Builds TeamsManagerImp objects whose six dependencies arrive as dagger Lazy handles instead of
 * values. get wraps each stored provider with DoubleCheck.lazy and hands the wrappers to
 * newInstance, which passes them unchanged to the TeamsManagerImp constructor. None of the
 * dependencies is created while the manager is built. Each one is fetched on the first get of its
 * Lazy, and that value is reused by the same Lazy afterwards. Because get makes fresh wrappers
 * every time, two managers from this factory do not share cached values through the wrappers.
 */
package com.fentevia.client.teams;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.server.MembershipsRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TeamsManagerImp_Factory implements Factory<TeamsManagerImp> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<MembershipsRepository> membershipsRepositoryProvider;

  /**
   * Only stores the six providers. Nothing is resolved here or in get; resolution waits until a
   * Lazy is first read.
   */
  public TeamsManagerImp_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.membershipsRepositoryProvider = membershipsRepositoryProvider;
  }

  /**
   * DoubleCheck.lazy memoizes behind a lock, so concurrent first reads of one Lazy still see a
   * single value. A provider that throws does so later, when its Lazy is first read, and not when
   * get returns the manager.
   */
  @Override
  public TeamsManagerImp get() {
    return newInstance(DoubleCheck.lazy(teamsRepositoryProvider), DoubleCheck.lazy(loginManagerProvider), DoubleCheck.lazy(coachProfilesRepositoryProvider), DoubleCheck.lazy(storageHelperProvider), DoubleCheck.lazy(apolloClientProvider), DoubleCheck.lazy(membershipsRepositoryProvider));
  }

  public static TeamsManagerImp_Factory create(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider) {
    return new TeamsManagerImp_Factory(teamsRepositoryProvider, loginManagerProvider, coachProfilesRepositoryProvider, storageHelperProvider, apolloClientProvider, membershipsRepositoryProvider);
  }

  /**
   * Accepts any Lazy implementation, including one that simply returns an object built elsewhere,
   * so the manager can be built without providers.
   */
  public static TeamsManagerImp newInstance(Lazy<TeamsRepository> teamsRepository,
      Lazy<LoginManager> loginManager,
      Lazy<CoachProfilesRepository> coachProfilesRepository,
      Lazy<StorageHelper> storageHelper, Lazy<VidaApolloClient> apolloClient,
      Lazy<MembershipsRepository> membershipsRepository) {
    return new TeamsManagerImp(teamsRepository, loginManager, coachProfilesRepository, storageHelper, apolloClient, membershipsRepository);
  }
}
