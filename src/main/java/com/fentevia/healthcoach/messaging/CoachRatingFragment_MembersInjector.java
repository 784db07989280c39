/*
 * Fills the injectable fields of a CoachRatingFragment from six Providers handed over at
 * construction. injectMembers pulls one value from each provider. It sets the four fields declared
 * on the base fragment through BaseFragment_MembersInjector, then sets the fragment's own
 * imageLoader and localSettings. The static create factory takes the same providers in the same
 * order as the constructor. The two static inject methods let other callers set one field
 * directly.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.model.LocalSettings;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CoachRatingFragment_MembersInjector implements MembersInjector<CoachRatingFragment> {

  /**
   * Providers are kept unresolved; get() is called only inside injectMembers, so values are
   * obtained when a fragment is injected rather than when this injector is built.
   */
  private final Provider<DebugStorage> debugStorageProvider;
  private final Provider<ExperimentClient> experimentClientProvider;
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<PagePerformanceTracker> screenTrackerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<LocalSettings> localSettingsProvider;

  public CoachRatingFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<LocalSettings> localSettingsProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<CoachRatingFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<LocalSettings> localSettingsProvider) {
    return new CoachRatingFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, localSettingsProvider);
  }

  /**
   * Base-class fields are assigned first, then this fragment's two fields; each provider is
   * queried exactly once per call, so a provider that creates new objects gives every injected
   * fragment its own instances.
   */
  @Override
  public void injectMembers(CoachRatingFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalSettings(instance, localSettingsProvider.get());
  }

  /**
   * The annotation names the exact field written here; the direct assignment compiles only because
   * that field is not private and this class shares the fragment's package.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.CoachRatingFragment.imageLoader")
  public static void injectImageLoader(CoachRatingFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same pattern as injectImageLoader, for the localSettings field.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.CoachRatingFragment.localSettings")
  public static void injectLocalSettings(CoachRatingFragment instance, LocalSettings localSettings) {
    instance.localSettings = localSettings;
  }
}
