/*
 * Fills a HealthGoalFragment's injected fields from six Providers under Dagger's MembersInjector
 * contract. Debug storage, experiment client, event tracker and screen tracker are set through
 * BaseFragment_MembersInjector's static helpers; the programs manager and container state are set
 * by this class's own static setters. Nothing is resolved at construction; each provider is asked
 * for a value when injectMembers runs.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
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
public final class HealthGoalFragment_MembersInjector implements MembersInjector<HealthGoalFragment> {
  /**
   * Held as a Provider rather than a value, so the instance is fetched at injection time and its
   * sharing follows the provider's binding.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ProgramsRxManager> programsRxManagerProvider;

  private final Provider<ProgramsContainerState> programsContainerStateProvider;

  public HealthGoalFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.programsRxManagerProvider = programsRxManagerProvider;
    this.programsContainerStateProvider = programsContainerStateProvider;
  }

  /**
   * Factory taking the same six providers, in the same order, as the constructor.
   */
  public static MembersInjector<HealthGoalFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider) {
    return new HealthGoalFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, programsRxManagerProvider, programsContainerStateProvider);
  }

  @Override
  public void injectMembers(HealthGoalFragment instance) {
    // Base fragment fields are set first, then the two fields declared on HealthGoalFragment;
    // calling this again fetches fresh values from every provider and overwrites all six fields.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectProgramsRxManager(instance, programsRxManagerProvider.get());
    injectProgramsContainerState(instance, programsContainerStateProvider.get());
  }

  /**
   * Writes HealthGoalFragment.programsRxManager directly, so that field must not be private;
   * renaming it requires changing the annotation string too.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.HealthGoalFragment.programsRxManager")
  public static void injectProgramsRxManager(HealthGoalFragment instance,
      ProgramsRxManager programsRxManager) {
    instance.programsRxManager = programsRxManager;
  }

  /**
   * Usable on its own to set only the container state field, since it needs no injector instance.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.HealthGoalFragment.programsContainerState")
  public static void injectProgramsContainerState(HealthGoalFragment instance,
      ProgramsContainerState programsContainerState) {
    instance.programsContainerState = programsContainerState;
  }
}
