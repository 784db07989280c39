/*
 * Fills a ProgramDetailsFragment's injected fields from seven Providers, implementing Dagger's
 * MembersInjector. The four shared base-fragment fields are delegated to
 * BaseFragment_MembersInjector, while the image loader, programs manager and container state are
 * assigned by this class's static setters. Unlike the other programs fragments, the manager field
 * here is named programManager. Providers are stored at construction and resolved only inside
 * injectMembers.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgramDetailsFragment_MembersInjector implements MembersInjector<ProgramDetailsFragment> {
  /**
   * Each provider is queried once per injectMembers call, never at construction, so the value
   * injected reflects the provider's state at that moment.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * The image loader is needed here, but it is absent from the health condition and health goal
   * injectors.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProgramsRxManager> programManagerProvider;

  private final Provider<ProgramsContainerState> programsContainerStateProvider;

  public ProgramDetailsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ProgramsRxManager> programManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.programManagerProvider = programManagerProvider;
    this.programsContainerStateProvider = programsContainerStateProvider;
  }

  /**
   * Factory with the same seven providers as the constructor; the image loader comes fifth, before
   * the programs manager.
   */
  public static MembersInjector<ProgramDetailsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ProgramsRxManager> programManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider) {
    return new ProgramDetailsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, programManagerProvider, programsContainerStateProvider);
  }

  @Override
  public void injectMembers(ProgramDetailsFragment instance) {
    // Fills the four base-class fields first, then image loader, programs manager and container
    // state; each call re-fetches all seven values and overwrites the fields.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectProgramManager(instance, programManagerProvider.get());
    injectProgramsContainerState(instance, programsContainerStateProvider.get());
  }

  /**
   * Direct field write, so ProgramDetailsFragment.imageLoader must remain accessible from this
   * package.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramDetailsFragment.imageLoader")
  public static void injectImageLoader(ProgramDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Targets the field programManager, not programsRxManager; the annotation string and the
   * assignment must both follow any rename.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramDetailsFragment.programManager")
  public static void injectProgramManager(ProgramDetailsFragment instance,
      ProgramsRxManager programManager) {
    instance.programManager = programManager;
  }

  /**
   * Static, so the container state can be set alone without constructing this injector.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramDetailsFragment.programsContainerState")
  public static void injectProgramsContainerState(ProgramDetailsFragment instance,
      ProgramsContainerState programsContainerState) {
    instance.programsContainerState = programsContainerState;
  }
}
