/*
 * Populates a RegistrationFreeTrialFragment. injectMembers resolves each of five providers once.
 * It writes the four fields handled by BaseFragment_MembersInjector (debug storage, experiment
 * client, event tracker and screen tracker), then the fragment's own containerViewModel. Because
 * the base-class fields are written first, the fragment-specific field is assigned last.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationFreeTrialFragment_MembersInjector implements MembersInjector<RegistrationFreeTrialFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // The PagePerformanceTracker is stored under the base injector's screenTracker name, not under
  // its type name.
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  // This field is typed as ScheduleConsultationContainerViewModel, not as a registration model. It
  // fills the fragment's containerViewModel field.
  private final Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider;

  // The constructor only stores the providers. Nothing is resolved until injectMembers is called.
  public RegistrationFreeTrialFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
  }

  public static MembersInjector<RegistrationFreeTrialFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider) {
    return new RegistrationFreeTrialFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationFreeTrialFragment instance) {
    // These four calls write fields through BaseFragment_MembersInjector. The same four calls, in
    // the same order, appear in the other fragment injectors.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // This runs after the four base-class writes. If containerViewModelProvider.get() throws, the
    // base fields remain set and containerViewModel stays unassigned.
    injectContainerViewModel(instance, containerViewModelProvider.get());
  }

  // Direct assignment with no null check. The target field must not be private, because this class
  // writes it from the same package.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationFreeTrialFragment.containerViewModel")
  public static void injectContainerViewModel(RegistrationFreeTrialFragment instance,
      ScheduleConsultationContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }
}
