/*
 * Fills nine injectable fields of a HomeAllTodosFragment from providers captured at construction.
 * Four of them go to base-fragment fields through BaseFragment_MembersInjector. The other five are
 * the view model, a TwilioManager, a second PagePerformanceTracker, an ImageLoader and a
 * ScheduleConsultationTracker, and this class's static methods assign them directly. injectMembers
 * runs both groups in a fixed order, and create is the factory that builds the injector.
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
public final class HomeAllTodosFragment_MembersInjector implements MembersInjector<HomeAllTodosFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Feeds the base fragment's screenTracker field. It is a separate provider from
   * performanceTrackerProvider even though both yield PagePerformanceTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<HomeTabViewModel> viewModelProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * Feeds the fragment's own performanceTracker field. Its type matches screenTrackerProvider, so
   * swapping the two constructor arguments would still compile but would put each tracker into the
   * other's field.
   */
  private final Provider<PagePerformanceTracker> performanceTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider;

  /**
   * Stores the providers unresolved, so no dependency is created until injectMembers is called.
   */
  public HomeAllTodosFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> viewModelProvider, Provider<TwilioManager> twilioManagerProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.scheduleConsultationTrackerProvider = scheduleConsultationTrackerProvider;
  }

  /**
   * Forwards its arguments to the constructor by position: the screen tracker is fourth and the
   * performance tracker seventh, and both signatures must keep that order.
   */
  public static MembersInjector<HomeAllTodosFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> viewModelProvider, Provider<TwilioManager> twilioManagerProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider) {
    return new HomeAllTodosFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, viewModelProvider, twilioManagerProvider, performanceTrackerProvider, imageLoaderProvider, scheduleConsultationTrackerProvider);
  }

  /**
   * Calls get once per provider per fragment, base fields first and then the subclass fields in
   * the order shown. Whether screenTracker and performanceTracker end up as one object depends on
   * their bindings, not on this code. An exception from any get leaves every later field
   * unassigned.
   */
  @Override
  public void injectMembers(HomeAllTodosFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectScheduleConsultationTracker(instance, scheduleConsultationTrackerProvider.get());
  }

  /**
   * Writes the field directly, which requires HomeAllTodosFragment.viewModel to be non-private;
   * the annotation names the field this method writes.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeAllTodosFragment.viewModel")
  public static void injectViewModel(HomeAllTodosFragment instance, HomeTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.HomeAllTodosFragment.twilioManager")
  public static void injectTwilioManager(HomeAllTodosFragment instance,
      TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }

  /**
   * Targets the subclass field, not the base fragment's screenTracker, even though both hold the
   * same type.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeAllTodosFragment.performanceTracker")
  public static void injectPerformanceTracker(HomeAllTodosFragment instance,
      PagePerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.home.view.HomeAllTodosFragment.imageLoader")
  public static void injectImageLoader(HomeAllTodosFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Plain assignment with no null check, so whatever the caller passes, null included, becomes the
   * field's value.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeAllTodosFragment.scheduleConsultationTracker")
  public static void injectScheduleConsultationTracker(HomeAllTodosFragment instance,
      ScheduleConsultationTracker scheduleConsultationTracker) {
    instance.scheduleConsultationTracker = scheduleConsultationTracker;
  }
}
