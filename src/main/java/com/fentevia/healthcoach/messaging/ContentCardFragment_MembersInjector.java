package com.fentevia.healthcoach.messaging;

import com.fentevia.client.contenthome.server.FavoritesHelper;
import com.fentevia.client.contenthome.server.FavoritesRepository;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.ContentCardManager;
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
public final class ContentCardFragment_MembersInjector implements MembersInjector<ContentCardFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> pagePerformanceTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ContentCardManager> contentCardManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  private final Provider<FavoritesHelper> favoritesHelperProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ContentCardFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ContentCardManager> contentCardManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pagePerformanceTrackerProvider = pagePerformanceTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.contentCardManagerProvider = contentCardManagerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
    this.favoritesHelperProvider = favoritesHelperProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  public static MembersInjector<ContentCardFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ContentCardManager> contentCardManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider,
      Provider<FavoritesHelper> favoritesHelperProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ContentCardFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, pagePerformanceTrackerProvider, loginManagerProvider, imageLoaderProvider, contentCardManagerProvider, actionHeroManagerProvider, favoritesHelperProvider, favoritesRepositoryProvider);
  }

  @Override
  public void injectMembers(ContentCardFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, pagePerformanceTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectContentCardManager(instance, contentCardManagerProvider.get());
    injectActionHeroManager(instance, actionHeroManagerProvider.get());
    injectFavoritesHelper(instance, favoritesHelperProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ContentCardFragment.loginManager")
  public static void injectLoginManager(ContentCardFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ContentCardFragment.imageLoader")
  public static void injectImageLoader(ContentCardFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ContentCardFragment.contentCardManager")
  public static void injectContentCardManager(ContentCardFragment instance,
      ContentCardManager contentCardManager) {
    instance.contentCardManager = contentCardManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ContentCardFragment.actionHeroManager")
  public static void injectActionHeroManager(ContentCardFragment instance,
      ActionHeroManager actionHeroManager) {
    instance.actionHeroManager = actionHeroManager;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ContentCardFragment.favoritesHelper")
  public static void injectFavoritesHelper(ContentCardFragment instance,
      FavoritesHelper favoritesHelper) {
    instance.favoritesHelper = favoritesHelper;
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.ContentCardFragment.favoritesRepository")
  public static void injectFavoritesRepository(ContentCardFragment instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
