/*
 * Builds CoachProfilesRepositoryImp objects from a VidaApolloClient provider and a
 * MembershipsRepository provider. get resolves both providers right away and passes the values to
 * newInstance, so every call returns a new repository whose dependencies are already fetched.
 * newInstance can also be called directly with ready values.
 */
package com.fentevia.client.teams;

import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.server.MembershipsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoachProfilesRepositoryImp_Factory implements Factory<CoachProfilesRepositoryImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<MembershipsRepository> membershipsRepositoryProvider;

  public CoachProfilesRepositoryImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.membershipsRepositoryProvider = membershipsRepositoryProvider;
  }

  /**
   * Unlike the TeamsManagerImp and TeamsRepositoryImp factories, this one fetches dependencies
   * eagerly, so any provider failure shows up as soon as a repository is requested.
   */
  @Override
  public CoachProfilesRepositoryImp get() {
    return newInstance(apolloClientProvider.get(), membershipsRepositoryProvider.get());
  }

  public static CoachProfilesRepositoryImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<MembershipsRepository> membershipsRepositoryProvider) {
    return new CoachProfilesRepositoryImp_Factory(apolloClientProvider, membershipsRepositoryProvider);
  }

  public static CoachProfilesRepositoryImp newInstance(VidaApolloClient apolloClient,
      MembershipsRepository membershipsRepository) {
    return new CoachProfilesRepositoryImp(apolloClient, membershipsRepository);
  }
}
