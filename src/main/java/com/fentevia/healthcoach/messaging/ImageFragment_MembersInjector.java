package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> pagePerformanceTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pagePerformanceTrackerProvider = pagePerformanceTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageFragment> create(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ImageFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, pagePerformanceTrackerProvider, loginManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, pagePerformanceTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ImageFragment.loginManager")
  public static void injectLoginManager(ImageFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ImageFragment.imageLoader")
  public static void injectImageLoader(ImageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
