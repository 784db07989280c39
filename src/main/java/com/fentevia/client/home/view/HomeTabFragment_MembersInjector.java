/*
 * Dagger members injector that fills the injectable fields of a HomeTabFragment from ten
 * providers. The constructor, or the create factory, only stores the providers. injectMembers then
 * calls get() on each provider once per injection and writes the results: first the four fields
 * inherited from the base fragment, through BaseFragment_MembersInjector, then the six
 * HomeTabFragment fields, through the static inject methods. Those static setters assign one field
 * directly, so each target field must be reachable from this package.
 */
package com.fentevia.client.home.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.home.model.HomeTabViewModel;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Has the same binding type as performanceTrackerProvider. This one feeds the base fragment's
   * screen tracker, and the other feeds HomeTabFragment's own performanceTracker field.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<HomeTabViewModel> viewModelProvider;

  private final Provider<PagePerformanceTracker> performanceTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider;

  private final Provider<HabitTracker> habitTrackerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * Arguments are positional. Two of them share the PagePerformanceTracker type, so swapping
   * screenTrackerProvider and performanceTrackerProvider would still compile but would wire each
   * tracker into the other field.
   */
  public HomeTabFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> viewModelProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider,
      Provider<HabitTracker> habitTrackerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.scheduleConsultationTrackerProvider = scheduleConsultationTrackerProvider;
    this.habitTrackerProvider = habitTrackerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  /**
   * Returns a new injector on every call, with no caching, holding exactly the providers passed
   * in.
   */
  public static MembersInjector<HomeTabFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> viewModelProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider,
      Provider<HabitTracker> habitTrackerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new HomeTabFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, viewModelProvider, performanceTrackerProvider, imageLoaderProvider, scheduleConsultationTrackerProvider, habitTrackerProvider, twilioManagerProvider);
  }

  @Override
  public void injectMembers(HomeTabFragment instance) {
    // Base fragment fields are set before the subclass fields, so both groups are filled by the
    // time injectMembers returns.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The view model comes from its provider like every other dependency, so the instance stored
    // depends on how that provider is bound.
    injectViewModel(instance, viewModelProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectScheduleConsultationTracker(instance, scheduleConsultationTrackerProvider.get());
    injectHabitTracker(instance, habitTrackerProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, and can be called on its own to set only this
   * dependency without running injectMembers.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeTabFragment.habitTracker")
  public static void injectHabitTracker(HomeTabFragment instance, HabitTracker habitTracker) {
    instance.habitTracker = habitTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.HomeTabFragment.imageLoader")
  public static void injectImageLoader(HomeTabFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Receives the value from performanceTrackerProvider, not screenTrackerProvider, even though
   * both providers yield the same type.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeTabFragment.performanceTracker")
  public static void injectPerformanceTracker(HomeTabFragment instance,
      PagePerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.HomeTabFragment.scheduleConsultationTracker")
  public static void injectScheduleConsultationTracker(HomeTabFragment instance,
      ScheduleConsultationTracker scheduleConsultationTracker) {
    instance.scheduleConsultationTracker = scheduleConsultationTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.HomeTabFragment.twilioManager")
  public static void injectTwilioManager(HomeTabFragment instance, TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }

  /**
   * Assigns viewModel directly. A later call replaces any earlier value, since nothing here checks
   * whether the field is already set.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeTabFragment.viewModel")
  public static void injectViewModel(HomeTabFragment instance, HomeTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
