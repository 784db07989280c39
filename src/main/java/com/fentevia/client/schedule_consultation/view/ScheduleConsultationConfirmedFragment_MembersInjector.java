/*
 * Fills the dependency fields of a ScheduleConsultationConfirmedFragment from ten javax.inject
 * providers held since construction. injectMembers first passes four values to
 * BaseFragment_MembersInjector for the fields the fragment inherits. It then sets six fields of
 * its own through the static inject methods, each of which writes straight into one field. The
 * providers are the only state, and each call to injectMembers asks every provider once. Whether
 * two fragments end up sharing an object therefore depends on how that type's provider is bound
 * elsewhere.
 */
package com.fentevia.client.schedule_consultation.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleConsultationConfirmedFragment_MembersInjector implements MembersInjector<ScheduleConsultationConfirmedFragment> {
  /**
   * Supplies the inherited debug storage; like the other three base providers, its value is handed
   * on to BaseFragment_MembersInjector rather than written by this class.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Typed as PagePerformanceTracker but named for the screen tracker, because its value fills the
   * base class's screen tracker field through injectScreenTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The container view model arrives like any other dependency, so whether this fragment shares it
   * with ScheduleConsultationFragment rests on how that type is bound, not on this class.
   */
  private final Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider;

  private final Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider;

  private final Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs. No null check is made here, so a null provider fails only later, at its get() call.
   */
  public ScheduleConsultationConfirmedFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
      Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider,
      Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.scheduleConsultationTrackerProvider = scheduleConsultationTrackerProvider;
    this.scheduleConsultationManagerProvider = scheduleConsultationManagerProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  /**
   * Static factory that returns the injector under its MembersInjector interface; it passes every
   * argument to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ScheduleConsultationConfirmedFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
      Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider,
      Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new ScheduleConsultationConfirmedFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, containerViewModelProvider, scheduleConsultationTrackerProvider, scheduleConsultationManagerProvider, coachProfilesRepositoryProvider, twilioManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleConsultationConfirmedFragment instance) {
    // Inherited fields are set first, through the base class injector, so the fragment's own
    // fields are written only after its BaseFragment part is filled. A provider that throws stops
    // the sequence and leaves every later field unset.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Each of the fragment's own fields gets exactly one get() call per injection, in the same
    // order as the static inject methods below.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectScheduleConsultationTracker(instance, scheduleConsultationTrackerProvider.get());
    injectScheduleConsultationManager(instance, scheduleConsultationManagerProvider.get());
    injectCoachProfilesRepository(instance, coachProfilesRepositoryProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. That field must be
   * visible in this package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment.imageLoader")
  public static void injectImageLoader(ScheduleConsultationConfirmedFragment instance,
      ImageLoader imageLoader) {
    // Plain assignment with no check: a null from the provider is stored as is, and a second call
    // replaces the earlier value.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment.containerViewModel")
  public static void injectContainerViewModel(ScheduleConsultationConfirmedFragment instance,
      ScheduleConsultationContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment.scheduleConsultationTracker")
  public static void injectScheduleConsultationTracker(
      ScheduleConsultationConfirmedFragment instance,
      ScheduleConsultationTracker scheduleConsultationTracker) {
    instance.scheduleConsultationTracker = scheduleConsultationTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment.scheduleConsultationManager")
  public static void injectScheduleConsultationManager(
      ScheduleConsultationConfirmedFragment instance,
      ScheduleConsultationManager scheduleConsultationManager) {
    instance.scheduleConsultationManager = scheduleConsultationManager;
  }

  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment.coachProfilesRepository")
  public static void injectCoachProfilesRepository(ScheduleConsultationConfirmedFragment instance,
      CoachProfilesRepository coachProfilesRepository) {
    instance.coachProfilesRepository = coachProfilesRepository;
  }

  /**
   * Sets the Twilio manager on its own; like the other static inject methods, it can set one field
   * without running the full injection.
   */
  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment.twilioManager")
  public static void injectTwilioManager(ScheduleConsultationConfirmedFragment instance,
      TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }
}
