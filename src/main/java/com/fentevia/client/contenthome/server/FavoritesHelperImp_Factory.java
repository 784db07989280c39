/*
 * Builds FavoritesHelperImp for Dagger from an Apollo client plus the same three content services
 * that ContentHomeManagerImp uses, but with the client first. get resolves each provider once and
 * forwards the values to newInstance, the only place in this factory where the constructor is
 * called. create and the public constructor are two equivalent ways to make the factory.
 */
package com.fentevia.client.contenthome.server;

import com.fentevia.client.Apollo.VidaApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoritesHelperImp_Factory implements Factory<FavoritesHelperImp> {
  private final Provider<VidaApolloClient> apolloClientProvider;

  private final Provider<YourProgramService> yourProgramServiceProvider;

  private final Provider<BrowseContentService> browseContentServiceProvider;

  private final Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider;

  public FavoritesHelperImp_Factory(Provider<VidaApolloClient> apolloClientProvider,
      Provider<YourProgramService> yourProgramServiceProvider,
      Provider<BrowseContentService> browseContentServiceProvider,
      Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.yourProgramServiceProvider = yourProgramServiceProvider;
    this.browseContentServiceProvider = browseContentServiceProvider;
    this.seeAllBrowseBucketServiceProvider = seeAllBrowseBucketServiceProvider;
  }

  @Override
  public FavoritesHelperImp get() {
    // The order here follows this factory's fields (client, program, browse, see-all), which
    // differs from ContentHomeManagerImp_Factory. Keep it matched to the FavoritesHelperImp
    // constructor, not to the sibling factory.
    return newInstance(apolloClientProvider.get(), yourProgramServiceProvider.get(), browseContentServiceProvider.get(), seeAllBrowseBucketServiceProvider.get());
  }

  public static FavoritesHelperImp_Factory create(
      Provider<VidaApolloClient> apolloClientProvider,
      Provider<YourProgramService> yourProgramServiceProvider,
      Provider<BrowseContentService> browseContentServiceProvider,
      Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider) {
    return new FavoritesHelperImp_Factory(apolloClientProvider, yourProgramServiceProvider, browseContentServiceProvider, seeAllBrowseBucketServiceProvider);
  }

  /**
   * Can be called with values directly. All four are passed to the constructor exactly as given,
   * with no checks here on null.
   */
  public static FavoritesHelperImp newInstance(VidaApolloClient apolloClient,
      YourProgramService yourProgramService, BrowseContentService browseContentService,
      SeeAllBrowseBucketService seeAllBrowseBucketService) {
    return new FavoritesHelperImp(apolloClient, yourProgramService, browseContentService, seeAllBrowseBucketService);
  }
}
