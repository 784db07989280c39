/*
 * Supplies a SeeAllBrowseBucketFragment with its dependencies, taking nine providers when built
 * and reading them each time a fragment is injected. In injectMembers, the four values the base
 * fragment declares are written through BaseFragment_MembersInjector. Then the image loader,
 * SeeAllBrowseBucketService, favorites helper, programs manager and content card manager are
 * written through this class's static inject methods. Apart from the provider references no state
 * is kept, so nothing carries over from one fragment to the next.
 */
package com.fentevia.client.contenthome.view;

import com.fentevia.client.contenthome.server.FavoritesHelper;
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketService;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.ContentCardManager;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Bound to SeeAllBrowseBucketFragment through its type argument, so injectMembers accepts only
 * that fragment type or its subclasses.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeeAllBrowseBucketFragment_MembersInjector implements MembersInjector<SeeAllBrowseBucketFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // The one provider specific to this fragment; the other eight have the same types as in the
  // browse and program-behavior injectors.
  private final Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider;

  private final Provider<FavoritesHelper> favoritesHelperProvider;

  private final Provider<ProgramsManager> programsManagerProvider;

  private final Provider<ContentCardManager> contentCardManagerProvider;

  // Copies each provider into its field and does nothing else; no provider is called until
  // injectMembers runs.
  public SeeAllBrowseBucketFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<ProgramsManager> programsManagerProvider,
      Provider<ContentCardManager> contentCardManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.seeAllBrowseBucketServiceProvider = seeAllBrowseBucketServiceProvider;
    this.favoritesHelperProvider = favoritesHelperProvider;
    this.programsManagerProvider = programsManagerProvider;
    this.contentCardManagerProvider = contentCardManagerProvider;
  }

  // Equivalent to the constructor; callers can hold the result as a plain MembersInjector.
  public static MembersInjector<SeeAllBrowseBucketFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SeeAllBrowseBucketService> seeAllBrowseBucketServiceProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<ProgramsManager> programsManagerProvider,
      Provider<ContentCardManager> contentCardManagerProvider) {
    return new SeeAllBrowseBucketFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, seeAllBrowseBucketServiceProvider, favoritesHelperProvider, programsManagerProvider, contentCardManagerProvider);
  }

  @Override
  public void injectMembers(SeeAllBrowseBucketFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The base-class values are assigned before this point, and none of the later calls reads a
    // field set earlier.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSeeAllBrowseBucketService(instance, seeAllBrowseBucketServiceProvider.get());
    injectFavoritesHelper(instance, favoritesHelperProvider.get());
    injectProgramsManager(instance, programsManagerProvider.get());
    injectContentCardManager(instance, contentCardManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment.imageLoader")
  public static void injectImageLoader(SeeAllBrowseBucketFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Records the full name of the field being written. The direct assignment needs the field to be
  // visible in this package; a null service is stored without complaint.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment.seeAllBrowseBucketService")
  public static void injectSeeAllBrowseBucketService(SeeAllBrowseBucketFragment instance,
      SeeAllBrowseBucketService seeAllBrowseBucketService) {
    instance.seeAllBrowseBucketService = seeAllBrowseBucketService;
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment.favoritesHelper")
  public static void injectFavoritesHelper(SeeAllBrowseBucketFragment instance,
      FavoritesHelper favoritesHelper) {
    instance.favoritesHelper = favoritesHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment.programsManager")
  public static void injectProgramsManager(SeeAllBrowseBucketFragment instance,
      ProgramsManager programsManager) {
    instance.programsManager = programsManager;
  }

  // Overwrites any value already present; a null instance throws NullPointerException.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.SeeAllBrowseBucketFragment.contentCardManager")
  public static void injectContentCardManager(SeeAllBrowseBucketFragment instance,
      ContentCardManager contentCardManager) {
    instance.contentCardManager = contentCardManager;
  }
}
