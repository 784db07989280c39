/*
 * Fills a HealthConditionsFragment's injected fields from six Providers through Dagger's
 * MembersInjector contract. The four base-fragment dependencies go through
 * BaseFragment_MembersInjector's static helpers, and the programs manager and container state go
 * through this class's own static setters, which assign the fragment's fields directly. Providers
 * are held from construction and queried only when injectMembers runs.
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
public final class HealthConditionsFragment_MembersInjector
    implements MembersInjector<HealthConditionsFragment> {
  /**
   * Each provider is kept unresolved; its get() runs once per injectMembers call, so whether
   * fragments share an instance depends on how that provider is bound.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ProgramsRxManager> programsRxManagerProvider;

  private final Provider<ProgramsContainerState> programsContainerStateProvider;

  public HealthConditionsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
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
   * Static factory with the same six positional providers as the constructor, in the same order.
   */
  public static MembersInjector<HealthConditionsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ProgramsRxManager> programsRxManagerProvider,
      Provider<ProgramsContainerState> programsContainerStateProvider) {
    return new HealthConditionsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, programsRxManagerProvider, programsContainerStateProvider);
  }

  @Override
  public void injectMembers(HealthConditionsFragment instance) {
    // Base-class fields are filled before this fragment's own two; since every get() runs on each
    // call, injecting the same fragment again replaces all six fields.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectProgramsRxManager(instance, programsRxManagerProvider.get());
    injectProgramsContainerState(instance, programsContainerStateProvider.get());
  }

  /**
   * Assigns the field directly, so HealthConditionsFragment.programsRxManager must stay visible to
   * this package; the annotation string names that field.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.HealthConditionsFragment.programsRxManager")
  public static void injectProgramsRxManager(HealthConditionsFragment instance,
      ProgramsRxManager programsRxManager) {
    instance.programsRxManager = programsRxManager;
  }

  /**
   * Static and public, so this one field can be set without building an injector.
   */
  @InjectedFieldSignature("com.fentevia.client.programs.view.HealthConditionsFragment.programsContainerState")
  public static void injectProgramsContainerState(HealthConditionsFragment instance,
      ProgramsContainerState programsContainerState) {
    instance.programsContainerState = programsContainerState;
  }
}
