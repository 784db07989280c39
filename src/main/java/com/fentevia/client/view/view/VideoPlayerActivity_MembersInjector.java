/*
 * Fills the ten injectable fields of a VideoPlayerActivity from providers held by this injector.
 * injectMembers first sets the four fields inherited from VidaSecureActivity through that class's
 * static injectors. It then calls this class's six static inject methods in declaration order.
 * Each static method only assigns one field, so a caller that already holds the dependency can use
 * it without any provider. No state is kept beyond the providers, and every injection asks each
 * provider for a value again.
 */
package com.fentevia.client.view.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.VideoScreenTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.view.viewModel.VideoPlayerViewModelFactory;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;
import com.fentevia.healthcoach.notification.VidaNotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  /**
   * The first four providers serve fields declared on VidaSecureActivity; the other six serve
   * fields of VideoPlayerActivity itself.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<VideoScreenTracker> videoScreenTrackerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<VidaNotifications> vidaNotificationsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Through this provider the activity receives a VideoPlayerViewModelFactory instance rather than
   * a view model.
   */
  private final Provider<VideoPlayerViewModelFactory> videoPlayerViewModelFactoryProvider;

  /**
   * Parameter order must match create and the field list. No argument is checked for null here, so
   * a missing provider shows up later as an exception on get().
   */
  public VideoPlayerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<VideoScreenTracker> videoScreenTrackerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<VideoPlayerViewModelFactory> videoPlayerViewModelFactoryProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.videoScreenTrackerProvider = videoScreenTrackerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.vidaNotificationsProvider = vidaNotificationsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.videoPlayerViewModelFactoryProvider = videoPlayerViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // Inherited fields come first, so the superclass part is filled before the subclass fields are
    // set. Each provider's get() runs once per call, in the order shown.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // Subclass fields follow in constructor-parameter order. If any get() throws, fields set
    // earlier stay assigned and later ones keep their prior values.
    injectVideoScreenTracker(instance, videoScreenTrackerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
    injectVidaNotifications(instance, vidaNotificationsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectVideoPlayerViewModelFactory(instance, videoPlayerViewModelFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order.
   */
  public static MembersInjector<VideoPlayerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<VideoScreenTracker> videoScreenTrackerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<VidaNotifications> vidaNotificationsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<VideoPlayerViewModelFactory> videoPlayerViewModelFactoryProvider) {
    return new VideoPlayerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, videoScreenTrackerProvider, metricManagerProvider, historicalDataRxManagerProvider, vidaNotificationsProvider, imageLoaderProvider, videoPlayerViewModelFactoryProvider);
  }

  /**
   * Each inject method below writes one field directly. The signature string identifies that
   * field, and the assignment needs the field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.view.view.VideoPlayerActivity.videoScreenTracker")
  public static void injectVideoScreenTracker(VideoPlayerActivity instance,
      VideoScreenTracker videoScreenTracker) {
    instance.videoScreenTracker = videoScreenTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.view.view.VideoPlayerActivity.metricManager")
  public static void injectMetricManager(VideoPlayerActivity instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }

  /**
   * Stores the historical-data manager exactly as passed, null included, with no check.
   */
  @InjectedFieldSignature("com.fentevia.client.view.view.VideoPlayerActivity.historicalDataRxManager")
  public static void injectHistoricalDataRxManager(VideoPlayerActivity instance,
      HistoricalDataRxManager historicalDataRxManager) {
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  @InjectedFieldSignature("com.fentevia.client.view.view.VideoPlayerActivity.vidaNotifications")
  public static void injectVidaNotifications(VideoPlayerActivity instance,
      VidaNotifications vidaNotifications) {
    instance.vidaNotifications = vidaNotifications;
  }

  @InjectedFieldSignature("com.fentevia.client.view.view.VideoPlayerActivity.imageLoader")
  public static void injectImageLoader(VideoPlayerActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * As with the other inject methods, a later call replaces whatever factory the field held
   * before.
   */
  @InjectedFieldSignature("com.fentevia.client.view.view.VideoPlayerActivity.videoPlayerViewModelFactory")
  public static void injectVideoPlayerViewModelFactory(VideoPlayerActivity instance,
      VideoPlayerViewModelFactory videoPlayerViewModelFactory) {
    instance.videoPlayerViewModelFactory = videoPlayerViewModelFactory;
  }
}
