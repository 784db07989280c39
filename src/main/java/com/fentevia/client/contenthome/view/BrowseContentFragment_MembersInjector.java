/*
 * Fills the dependency fields of a BrowseContentFragment from nine javax.inject providers that one
 * injector object holds. The constructor or the static create method captures the providers.
 * injectMembers then asks each provider for a value and writes it into the fragment. It does the
 * four fields the base fragment declares first, through BaseFragment_MembersInjector, then the
 * five fields of this fragment, through the static inject methods below. Each of those static
 * methods sets one field and can also be called on its own.
 */
package com.fentevia.client.contenthome.view;

import com.fentevia.client.contenthome.server.BrowseContentService;
import com.fentevia.client.contenthome.server.FavoritesHelper;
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
 * Keeps no state besides its final providers, so one instance can inject any number of
 * BrowseContentFragment objects, and every injection reads all nine providers again.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseContentFragment_MembersInjector implements MembersInjector<BrowseContentFragment> {
  // These first four providers serve fields declared on the base fragment; they are held here
  // because injectMembers fills the whole class chain, not only the fields this fragment adds.
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // Named after the base fragment field it fills, screenTracker, although the value it supplies is
  // a PagePerformanceTracker.
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BrowseContentService> browseContentServiceProvider;

  private final Provider<FavoritesHelper> favoritesHelperProvider;

  private final Provider<ProgramsManager> programsManagerProvider;

  private final Provider<ContentCardManager> contentCardManagerProvider;

  // Stores the providers without checking them, so a null provider shows up only as a
  // NullPointerException when injectMembers first calls get on it.
  public BrowseContentFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BrowseContentService> browseContentServiceProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<ProgramsManager> programsManagerProvider,
      Provider<ContentCardManager> contentCardManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.browseContentServiceProvider = browseContentServiceProvider;
    this.favoritesHelperProvider = favoritesHelperProvider;
    this.programsManagerProvider = programsManagerProvider;
    this.contentCardManagerProvider = contentCardManagerProvider;
  }

  // Does the same as the constructor. Each parameter has a distinct type argument, so passing two
  // providers in swapped positions fails to compile rather than filling the wrong field.
  public static MembersInjector<BrowseContentFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BrowseContentService> browseContentServiceProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<ProgramsManager> programsManagerProvider,
      Provider<ContentCardManager> contentCardManagerProvider) {
    return new BrowseContentFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, browseContentServiceProvider, favoritesHelperProvider, programsManagerProvider, contentCardManagerProvider);
  }

  @Override
  public void injectMembers(BrowseContentFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // No statement reads another's result, so the order of these assignments matters only when a
    // provider fails.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBrowseContentService(instance, browseContentServiceProvider.get());
    injectFavoritesHelper(instance, favoritesHelperProvider.get());
    injectProgramsManager(instance, programsManagerProvider.get());
    injectContentCardManager(instance, contentCardManagerProvider.get());
  }

  // The annotation names the exact field this method writes, and that field must be reachable from
  // this package because it is assigned directly. A null instance throws NullPointerException; a
  // null imageLoader is stored as given.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.BrowseContentFragment.imageLoader")
  public static void injectImageLoader(BrowseContentFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Assigns unconditionally, so calling it after injectMembers replaces the service the fragment
  // first received.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.BrowseContentFragment.browseContentService")
  public static void injectBrowseContentService(BrowseContentFragment instance,
      BrowseContentService browseContentService) {
    instance.browseContentService = browseContentService;
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.BrowseContentFragment.favoritesHelper")
  public static void injectFavoritesHelper(BrowseContentFragment instance,
      FavoritesHelper favoritesHelper) {
    instance.favoritesHelper = favoritesHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.BrowseContentFragment.programsManager")
  public static void injectProgramsManager(BrowseContentFragment instance,
      ProgramsManager programsManager) {
    instance.programsManager = programsManager;
  }

  // Same pattern as the other setters: one direct field write, no checks, any earlier manager
  // overwritten.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.BrowseContentFragment.contentCardManager")
  public static void injectContentCardManager(BrowseContentFragment instance,
      ContentCardManager contentCardManager) {
    instance.contentCardManager = contentCardManager;
  }
}
