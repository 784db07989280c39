/*
 * Fills the injectable fields of a CoachProfileFragment from six providers. A constructor or
 * create call stores the providers. Each injectMembers call then takes one value from every
 * provider. It hands the debug storage, experiment client, event tracker and screen tracker to
 * BaseFragment_MembersInjector and assigns the image loader and coach profiles repository itself.
 * Those two static setters write the fragment fields directly, so the fields must be visible
 * within this package.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CoachProfileFragment_MembersInjector implements MembersInjector<CoachProfileFragment> {
  /**
   * Providers are held, not values; no dependency is requested until injectMembers runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * Takes the four base-class providers first, then the two declared on CoachProfileFragment.
   */
  public CoachProfileFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
  }

  /**
   * Static factory mirroring the constructor, exposing only the MembersInjector interface.
   */
  public static MembersInjector<CoachProfileFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider) {
    return new CoachProfileFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, coachProfilesRepositoryProvider);
  }

  @Override
  public void injectMembers(CoachProfileFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCoachProfilesRepository(instance, coachProfilesRepositoryProvider.get());
  }

  /**
   * Both setters are plain field assignments without null checks, so a null value is stored
   * unchanged.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.CoachProfileFragment.imageLoader")
  public static void injectImageLoader(CoachProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.CoachProfileFragment.coachProfilesRepository")
  public static void injectCoachProfilesRepository(CoachProfileFragment instance,
      CoachProfilesRepository coachProfilesRepository) {
    instance.coachProfilesRepository = coachProfilesRepository;
  }
}
