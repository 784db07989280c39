/*
 * Sets the nine injectable fields of a ProgramBehaviorContentFragment from providers supplied once
 * at construction. injectMembers takes one value from each provider and assigns it. The debug
 * storage, experiment client, event tracker and screen tracker go through
 * BaseFragment_MembersInjector into base fragment fields. The image loader, YourProgramManager,
 * favorites helper, programs manager and content card manager go through this class's static
 * setters. Each static setter writes a single field and can be called by itself.
 */
package com.fentevia.client.contenthome.view;

import com.fentevia.client.contenthome.server.FavoritesHelper;
import com.fentevia.client.contenthome.server.YourProgramManager;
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
 * Holds only final provider references, so it can be reused across many fragments; nothing is
 * cached between calls.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramBehaviorContentFragment_MembersInjector implements MembersInjector<ProgramBehaviorContentFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Takes the sixth constructor position where the browse-content injector takes its
  // BrowseContentService provider; the other eight providers match that injector type for type.
  private final Provider<YourProgramManager> yourProgramManagerProvider;

  private final Provider<FavoritesHelper> favoritesHelperProvider;

  private final Provider<ProgramsManager> programsManagerProvider;

  private final Provider<ContentCardManager> contentCardManagerProvider;

  // No null checks are made here; a null provider is found only when injectMembers calls get on
  // it.
  public ProgramBehaviorContentFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YourProgramManager> yourProgramManagerProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<ProgramsManager> programsManagerProvider,
      Provider<ContentCardManager> contentCardManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.yourProgramManagerProvider = yourProgramManagerProvider;
    this.favoritesHelperProvider = favoritesHelperProvider;
    this.programsManagerProvider = programsManagerProvider;
    this.contentCardManagerProvider = contentCardManagerProvider;
  }

  // Static factory with the same parameter order as the constructor, returning the injector under
  // its MembersInjector interface.
  public static MembersInjector<ProgramBehaviorContentFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YourProgramManager> yourProgramManagerProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<ProgramsManager> programsManagerProvider,
      Provider<ContentCardManager> contentCardManagerProvider) {
    return new ProgramBehaviorContentFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, yourProgramManagerProvider, favoritesHelperProvider, programsManagerProvider, contentCardManagerProvider);
  }

  @Override
  public void injectMembers(ProgramBehaviorContentFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectYourProgramManager(instance, yourProgramManagerProvider.get());
    injectFavoritesHelper(instance, favoritesHelperProvider.get());
    injectProgramsManager(instance, programsManagerProvider.get());
    injectContentCardManager(instance, contentCardManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment.imageLoader")
  public static void injectImageLoader(ProgramBehaviorContentFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // The annotation gives the fully qualified field this setter assigns; because the assignment is
  // direct, the field must not be private. Calling it again simply overwrites the current manager.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment.yourProgramManager")
  public static void injectYourProgramManager(ProgramBehaviorContentFragment instance,
      YourProgramManager yourProgramManager) {
    instance.yourProgramManager = yourProgramManager;
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment.favoritesHelper")
  public static void injectFavoritesHelper(ProgramBehaviorContentFragment instance,
      FavoritesHelper favoritesHelper) {
    instance.favoritesHelper = favoritesHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment.programsManager")
  public static void injectProgramsManager(ProgramBehaviorContentFragment instance,
      ProgramsManager programsManager) {
    instance.programsManager = programsManager;
  }

  // A null instance throws NullPointerException at the assignment; a null manager is accepted and
  // stored.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.ProgramBehaviorContentFragment.contentCardManager")
  public static void injectContentCardManager(ProgramBehaviorContentFragment instance,
      ContentCardManager contentCardManager) {
    instance.contentCardManager = contentCardManager;
  }
}
