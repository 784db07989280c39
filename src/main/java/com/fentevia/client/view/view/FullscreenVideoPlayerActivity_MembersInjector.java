/*
 * Fills a FullscreenVideoPlayerActivity's fields from eleven providers passed to the constructor
 * or create. injectMembers calls get() on each provider exactly once, in declaration order, and
 * hands each value to the matching static inject method. The first four values go to the shared
 * activity injector; the rest are assigned here. Nothing is cached between calls, so injecting two
 * activities asks every provider twice.
 */
package com.fentevia.client.view.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.UserManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.view.viewModel.VideoPlayerViewModelFactory;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;
import com.fentevia.healthcoach.notification.VidaNotifications;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects eleven fields. Four come from VidaSecureActivity_MembersInjector; the other seven belong to this
 * activity and are set by the static methods below.
 */
public final class FullscreenVideoPlayerActivity_MembersInjector implements MembersInjector<FullscreenVideoPlayerActivity> {
  /**
   * The first four providers feed fields declared on the shared secure activity base, not on this
   * activity.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * Providers from here down feed fields that this activity declares itself.
   */
  private final Provider<VideoScreenTracker> videoScreenTrackerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<VidaNotifications> vidaNotificationsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<VideoPlayerViewModelFactory> videoPlayerViewModelFactoryProvider;

  /**
   * The parameter order is fixed and must match create and injectMembers; since the eleven types
   * all differ, a misplaced argument fails to compile instead of wiring the wrong value.
   */
  public FullscreenVideoPlayerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TwilioManager> twilioManagerProvider,
      Provider<VideoScreenTracker> videoScreenTrackerProvider, Provider<UserManager> userManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<VidaNotifications> vidaNotificationsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<VideoPlayerViewModelFactory> videoPlayerViewModelFactoryProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.videoScreenTrackerProvider = videoScreenTrackerProvider;
    this.userManagerProvider = userManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.vidaNotificationsProvider = vidaNotificationsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.videoPlayerViewModelFactoryProvider = videoPlayerViewModelFactoryProvider;
  }

  /**
   * A static factory that only forwards to the constructor, returned as the MembersInjector
   * interface so callers need not know the concrete class.
   */
  public static MembersInjector<FullscreenVideoPlayerActivity> create(
      Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TwilioManager> twilioManagerProvider,
      Provider<VideoScreenTracker> videoScreenTrackerProvider, Provider<UserManager> userManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<VidaNotifications> vidaNotificationsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<VideoPlayerViewModelFactory> videoPlayerViewModelFactoryProvider) {
    return new FullscreenVideoPlayerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, videoScreenTrackerProvider, userManagerProvider, historicalDataRxManagerProvider, metricManagerProvider, vidaNotificationsProvider, imageLoaderProvider, videoPlayerViewModelFactoryProvider);
  }

  /**
   * Injection stops at the first provider whose get() throws, leaving every later field null; the
   * order of the calls decides which fields are affected.
   */
  @Override
  public void injectMembers(FullscreenVideoPlayerActivity instance) {
    // Each get() result is passed straight on; whether it is a fresh object or a shared one
    // depends on how the provider is bound.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // From here on the activity's own seven fields are set, after the base-class fields.
    injectVideoScreenTracker(instance, videoScreenTrackerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectVidaNotifications(instance, vidaNotificationsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectVideoPlayerViewModelFactory(instance, videoPlayerViewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the field must be reachable from this
   * package; calling it on a null activity throws NullPointerException.
   */
  public static void injectVideoScreenTracker(FullscreenVideoPlayerActivity instance,
      VideoScreenTracker videoScreenTracker) {
    instance.videoScreenTracker = videoScreenTracker;
  }

  public static void injectUserManager(FullscreenVideoPlayerActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectHistoricalDataRxManager(FullscreenVideoPlayerActivity instance,
      HistoricalDataRxManager historicalDataRxManager) {
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  public static void injectMetricManager(FullscreenVideoPlayerActivity instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }

  public static void injectVidaNotifications(FullscreenVideoPlayerActivity instance,
      VidaNotifications vidaNotifications) {
    instance.vidaNotifications = vidaNotifications;
  }

  /**
   * Also usable on its own, for example to swap in a different loader, without touching the other
   * ten fields.
   */
  public static void injectImageLoader(FullscreenVideoPlayerActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Set last, so by the time this runs all the other injected fields are already in place on the
   * instance.
   */
  public static void injectVideoPlayerViewModelFactory(FullscreenVideoPlayerActivity instance,
      VideoPlayerViewModelFactory videoPlayerViewModelFactory) {
    instance.videoPlayerViewModelFactory = videoPlayerViewModelFactory;
  }
}
