/*
 * Wires seven dependencies into a YourProgramFragment. Providers are passed in once, and each
 * injectMembers call reads all of them. Four values go into base fragment fields through
 * BaseFragment_MembersInjector. Then the image loader, ProgramsRxManager and YourProgramManager
 * are set through the three static methods of this class, which can also be used one at a time.
 */
package com.fentevia.client.contenthome.view;

import com.fentevia.client.contenthome.server.YourProgramManager;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Unlike the other injectors here, it takes no favorites helper or content card manager, and it
 * uses ProgramsRxManager where they use ProgramsManager.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YourProgramFragment_MembersInjector implements MembersInjector<YourProgramFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // This and the next provider feed fields declared on YourProgramFragment itself, not on the base
  // fragment.
  private final Provider<ProgramsRxManager> programsRxManagerProvider;

  private final Provider<YourProgramManager> yourProgramManagerProvider;

  // Assigns the seven providers without validating them; a null one fails only when its get is
  // called.
  public YourProgramFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<YourProgramManager> yourProgramManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.programsRxManagerProvider = programsRxManagerProvider;
    this.yourProgramManagerProvider = yourProgramManagerProvider;
  }

  // Static counterpart of the constructor with identical parameter order.
  public static MembersInjector<YourProgramFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<YourProgramManager> yourProgramManagerProvider) {
    return new YourProgramFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, programsRxManagerProvider, yourProgramManagerProvider);
  }

  @Override
  public void injectMembers(YourProgramFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectProgramsRxManager(instance, programsRxManagerProvider.get());
    injectYourProgramManager(instance, yourProgramManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.contenthome.view.YourProgramFragment.imageLoader")
  public static void injectImageLoader(YourProgramFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // The annotation names the field assigned below, which must be accessible from this package. A
  // null instance throws NullPointerException.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.YourProgramFragment.programsRxManager")
  public static void injectProgramsRxManager(YourProgramFragment instance,
      ProgramsRxManager programsRxManager) {
    instance.programsRxManager = programsRxManager;
  }

  // Replaces whatever manager the fragment already holds; a null argument is stored as is.
  @InjectedFieldSignature("com.fentevia.client.contenthome.view.YourProgramFragment.yourProgramManager")
  public static void injectYourProgramManager(YourProgramFragment instance,
      YourProgramManager yourProgramManager) {
    instance.yourProgramManager = yourProgramManager;
  }
}
