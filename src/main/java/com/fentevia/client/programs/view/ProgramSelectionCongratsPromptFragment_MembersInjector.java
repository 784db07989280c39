/*
 * Fills a ProgramSelectionCongratsPromptFragment's injected fields from seven Providers through
 * Dagger's MembersInjector interface. BaseFragment_MembersInjector's static helpers set the debug
 * storage, experiment client, event tracker and screen tracker, and this class's static setters
 * then assign the image loader, programs manager and container state. Providers are only stored by
 * the constructor and factory; values are obtained when injectMembers is called on a fragment
 * instance.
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
public final class ProgramSelectionCongratsPromptFragment_MembersInjector implements MembersInjector<ProgramSelectionCongratsPromptFragment> {
  /**
   * Kept as a Provider so the debug storage is fetched at injection time rather than when the
   * injector is built.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * The image loader is one of three fields set by this class itself rather than by the
   * base-fragment helpers.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProgramsRxManager> programsRxManagerProvider;

  private final Provider<ProgramsContainerState> programsContainerStateProvider;

  /**
   * The constructor only stores the seven providers; none is called until injectMembers runs.
   */
  public ProgramSelectionCongratsPromptFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.programsRxManagerProvider = programsRxManagerProvider;
    this.programsContainerStateProvider = programsContainerStateProvider;
  }

  /**
   * Factory passing its seven providers to the constructor unchanged and in the same order, image
   * loader before programs manager.
   */
  public static MembersInjector<ProgramSelectionCongratsPromptFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider) {
    return new ProgramSelectionCongratsPromptFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, programsRxManagerProvider, programsContainerStateProvider);
  }

  @Override
  public void injectMembers(ProgramSelectionCongratsPromptFragment instance) {
    // Base-class fields come first, then this fragment's three; each invocation calls get() on all
    // seven providers, so repeating it replaces every injected field.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectProgramsRxManager(instance, programsRxManagerProvider.get());
    injectProgramsContainerState(instance, programsContainerStateProvider.get());
  }

  /**
   * Assigns the fragment's imageLoader field directly, so that field must not be private.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramSelectionCongratsPromptFragment.imageLoader")
  public static void injectImageLoader(ProgramSelectionCongratsPromptFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The annotation string names ProgramSelectionCongratsPromptFragment.programsRxManager and must
   * match the field the assignment writes.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramSelectionCongratsPromptFragment.programsRxManager")
  public static void injectProgramsRxManager(ProgramSelectionCongratsPromptFragment instance,
      ProgramsRxManager programsRxManager) {
    instance.programsRxManager = programsRxManager;
  }

  /**
   * Static and public, so only the container state can be set without an injector instance.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramSelectionCongratsPromptFragment.programsContainerState")
  public static void injectProgramsContainerState(ProgramSelectionCongratsPromptFragment instance,
      ProgramsContainerState programsContainerState) {
    instance.programsContainerState = programsContainerState;
  }
}
