/*
 * Fills the dependency fields of a ScheduleConsultationFragment from seven providers given at
 * construction. injectMembers passes four of them to BaseFragment_MembersInjector for the
 * inherited fields. It then sets the fragment's manager, container view model and tracker through
 * the static inject methods. The pattern matches the confirmed-screen injector, but with shorter
 * field names and without the image loader, coach profiles repository or Twilio manager.
 */
package com.fentevia.client.schedule_consultation.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleConsultationFragment_MembersInjector implements MembersInjector<ScheduleConsultationFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * Named managerProvider because the target field is called manager. It still supplies a
   * ScheduleConsultationManager, the same type the confirmed fragment receives as
   * scheduleConsultationManager.
   */
  private final Provider<ScheduleConsultationManager> managerProvider;

  private final Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider;

  private final Provider<ScheduleConsultationTracker> trackerProvider;

  /**
   * Only keeps references: no provider is asked for a value until injectMembers runs, and a null
   * provider shows up there as a NullPointerException.
   */
  public ScheduleConsultationFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ScheduleConsultationManager> managerProvider,
      Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
      Provider<ScheduleConsultationTracker> trackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.managerProvider = managerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static entry point that returns the injector under its MembersInjector interface; its
   * arguments go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ScheduleConsultationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ScheduleConsultationManager> managerProvider,
      Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
      Provider<ScheduleConsultationTracker> trackerProvider) {
    return new ScheduleConsultationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, managerProvider, containerViewModelProvider, trackerProvider);
  }

  /**
   * Order matters when a provider throws. Base fields come first, so an exception from
   * managerProvider leaves the four inherited fields set and the last three unset.
   */
  @Override
  public void injectMembers(ScheduleConsultationFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectManager(instance, managerProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the manager field directly, so that field must not be private. A null value is stored
   * without any check.
   */
  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment.manager")
  public static void injectManager(ScheduleConsultationFragment instance,
      ScheduleConsultationManager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment.containerViewModel")
  public static void injectContainerViewModel(ScheduleConsultationFragment instance,
      ScheduleConsultationContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  /**
   * Each call overwrites the tracker field, so running injectMembers twice replaces all seven
   * values with fresh get() results.
   */
  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment.tracker")
  public static void injectTracker(ScheduleConsultationFragment instance,
      ScheduleConsultationTracker tracker) {
    instance.tracker = tracker;
  }
}
