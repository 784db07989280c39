/*
 * Fills the dependency fields of a BehaviorSelectionFragment from eight Dagger providers. The
 * constructor or the static create factory only stores the providers, and no value is fetched
 * until injectMembers runs. That call first sets the four fields the fragment inherits, through
 * the static helpers of ScreenTrackingFragment_MembersInjector. It then sets the fragment's own
 * four fields through this class's static helpers. Each helper writes straight to a field of the
 * fragment, so those fields must be visible from this package.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BehaviorSelectionFragment_MembersInjector implements MembersInjector<BehaviorSelectionFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProgramsRxManager> programRxManagerProvider;

  private final Provider<ProgramsContainerState> programsContainerStateProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  /**
   * Only keeps the provider references and calls no provider's get here, so building the injector
   * resolves no dependency yet.
   */
  public BehaviorSelectionFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProgramsRxManager> programRxManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.programRxManagerProvider = programRxManagerProvider;
    this.programsContainerStateProvider = programsContainerStateProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the new injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<BehaviorSelectionFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProgramsRxManager> programRxManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider) {
    return new BehaviorSelectionFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, programRxManagerProvider, programsContainerStateProvider, vidaToastHelperProvider);
  }

  @Override
  public void injectMembers(BehaviorSelectionFragment instance) {
    // Inherited fields are set before the fragment's own. Each provider's get runs once per
    // injectMembers call, so whether two fragments receive the same object depends on how that
    // provider is scoped.
    ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // The PagePerformanceTracker goes into the inherited screen tracker field, which follows the
    // provider's name rather than the value's type.
    ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectProgramRxManager(instance, programRxManagerProvider.get());
    injectProgramsContainerState(instance, programsContainerStateProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
  }

  /**
   * A plain field write with no null check; each static helper can be called alone to set one
   * field without touching the others.
   */
  public static void injectImageLoader(BehaviorSelectionFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectProgramRxManager(BehaviorSelectionFragment instance,
      ProgramsRxManager programRxManager) {
    instance.programRxManager = programRxManager;
  }

  public static void injectProgramsContainerState(BehaviorSelectionFragment instance,
      ProgramsContainerState programsContainerState) {
    // Whatever object the provider returns is stored as is, so if the provider hands out a shared
    // instance, this fragment sees changes other holders make to that state.
    instance.programsContainerState = programsContainerState;
  }

  public static void injectVidaToastHelper(BehaviorSelectionFragment instance,
      VidaToastHelper vidaToastHelper) {
    instance.vidaToastHelper = vidaToastHelper;
  }
}
