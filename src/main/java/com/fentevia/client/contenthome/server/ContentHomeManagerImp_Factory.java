/*
 * Builds ContentHomeManagerImp for Dagger from three content services and an Apollo client. The
 * factory holds one provider per constructor argument, and get resolves all four and hands the
 * results to newInstance, which calls the constructor. The services are requested by the types
 * YourProgramService, BrowseContentService and SeeAllBrowseBucketService, not by the Imp classes
 * that the sibling factories build. So which implementation the manager receives depends on the
 * bindings behind those providers.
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
public final class ContentHomeManagerImp_Factory implements Factory<ContentHomeManagerImp> {
  private final Provider<YourProgramService> yourProgramServiceProvider;

  private final Provider<BrowseContentService> browseContentServiceProvider;

  private final Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider;

  private final Provider<VidaApolloClient> apolloClientProvider;

  public ContentHomeManagerImp_Factory(Provider<YourProgramService> yourProgramServiceProvider,
      Provider<BrowseContentService> browseContentServiceProvider,
      Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider,
      Provider<VidaApolloClient> apolloClientProvider) {
    this.yourProgramServiceProvider = yourProgramServiceProvider;
    this.browseContentServiceProvider = browseContentServiceProvider;
    this.seeAllBrowseBucketServiceProvider = seeAllBrowseBucketServiceProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ContentHomeManagerImp get() {
    // The four get calls run in argument order on every invocation, so a provider that builds a
    // new object does that work each time a manager is requested.
    return newInstance(yourProgramServiceProvider.get(), browseContentServiceProvider.get(), seeAllBrowseBucketServiceProvider.get(), apolloClientProvider.get());
  }

  public static ContentHomeManagerImp_Factory create(
      Provider<YourProgramService> yourProgramServiceProvider,
      Provider<BrowseContentService> browseContentServiceProvider,
      Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider,
      Provider<VidaApolloClient> apolloClientProvider) {
    return new ContentHomeManagerImp_Factory(yourProgramServiceProvider, browseContentServiceProvider, seeAllBrowseBucketServiceProvider, apolloClientProvider);
  }

  /**
   * Takes values that are already resolved. The parameter list must mirror the
   * ContentHomeManagerImp constructor exactly, and the values are passed through as given.
   */
  public static ContentHomeManagerImp newInstance(YourProgramService yourProgramService,
      BrowseContentService browseContentService, SeeAllBrowseBucketService seeAllBrowseBucketService,
      VidaApolloClient apolloClient) {
    return new ContentHomeManagerImp(yourProgramService, browseContentService, seeAllBrowseBucketService, apolloClient);
  }
}
