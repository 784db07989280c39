/*
 * Fills the injectable fields of a CheckInFragment object that already exists. injectMembers
 * resolves nine providers: four values are set through BaseFragment_MembersInjector, then five go
 * into this fragment's own fields through the static inject methods below. Two providers share the
 * type PagePerformanceTracker, one feeding the screen tracker and one the performance tracker, so
 * their positions in the constructor and in create must stay aligned. The view model arrives as
 * the HomeTabViewModel type, so any binding of that type satisfies it.
 */
package com.fentevia.client.home.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.home.model.HomeTabViewModel;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckInFragment_MembersInjector implements MembersInjector<CheckInFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * This provider and performanceTrackerProvider share the type Provider<PagePerformanceTracker>.
   * Swapping them in the constructor, create or injectMembers still compiles, but routes each
   * tracker into the other field.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<HomeTabViewModel> homeTabViewModelProvider;

  /**
   * Whether this resolves to the same tracker object as screenTrackerProvider depends on how the
   * graph binds the two. Nothing here forces them to be the same or to differ.
   */
  private final Provider<PagePerformanceTracker> performanceTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * Parameters four and six are both PagePerformanceTracker providers: the fourth feeds the screen
   * tracker and the sixth the performance tracker, so callers must pass them in that order.
   */
  public CheckInFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> homeTabViewModelProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.homeTabViewModelProvider = homeTabViewModelProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.scheduleConsultationTrackerProvider = scheduleConsultationTrackerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  public static MembersInjector<CheckInFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> homeTabViewModelProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new CheckInFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, homeTabViewModelProvider, performanceTrackerProvider, imageLoaderProvider, scheduleConsultationTrackerProvider, twilioManagerProvider);
  }

  @Override
  public void injectMembers(CheckInFragment instance) {
    // The four BaseFragment_MembersInjector calls run first, then this fragment's own fields are
    // set. Each of those is a plain write that reads no other field. If a provider fails,
    // injection stops part-way and the later fields are left unset.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectHomeTabViewModel(instance, homeTabViewModelProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectScheduleConsultationTracker(instance, scheduleConsultationTrackerProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
  }

  /**
   * The annotation records the field's name. The direct assignment needs the field to be reachable
   * from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.CheckInFragment.homeTabViewModel")
  public static void injectHomeTabViewModel(CheckInFragment instance,
      HomeTabViewModel homeTabViewModel) {
    instance.homeTabViewModel = homeTabViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.CheckInFragment.imageLoader")
  public static void injectImageLoader(CheckInFragment instance, ImageLoader imageLoader) {
    // The value is stored without a null check and overwrites any earlier one.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.CheckInFragment.performanceTracker")
  public static void injectPerformanceTracker(CheckInFragment instance,
      PagePerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.CheckInFragment.scheduleConsultationTracker")
  public static void injectScheduleConsultationTracker(CheckInFragment instance,
      ScheduleConsultationTracker scheduleConsultationTracker) {
    instance.scheduleConsultationTracker = scheduleConsultationTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.CheckInFragment.twilioManager")
  public static void injectTwilioManager(CheckInFragment instance, TwilioManager twilioManager) {
    // This field is written last, so it is set only after every earlier provider has succeeded.
    instance.twilioManager = twilioManager;
  }
}
