/*
 * Fills seven injectable fields of a HomeCarouselPageClassicFragment from providers captured at
 * construction. Four of them go into base-fragment fields through BaseFragment_MembersInjector.
 * The other three are a HomeTabViewModel stored as hostViewModel, an ImageLoader and an
 * AnimationLoader, and this class's static methods assign them directly. injectMembers performs
 * every assignment in a fixed order for each fragment, and create is the factory for the injector.
 */
package com.fentevia.client.home.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.home.model.HomeTabViewModel;
import com.fentevia.client.util.AnimationLoader;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeCarouselPageClassicFragment_MembersInjector implements MembersInjector<HomeCarouselPageClassicFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  // The fragment receives this as hostViewModel; the provider's binding decides whether that
  // object is shared with other pages.
  private final Provider<HomeTabViewModel> hostViewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnimationLoader> animationLoaderProvider;

  // Stores the providers unresolved, so one injector can fill many fragments, each with fresh get
  // calls.
  public HomeCarouselPageClassicFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> hostViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnimationLoader> animationLoaderProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.animationLoaderProvider = animationLoaderProvider;
  }

  // Forwards its arguments by position; the constructor's parameter order must stay identical.
  public static MembersInjector<HomeCarouselPageClassicFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> hostViewModelProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AnimationLoader> animationLoaderProvider) {
    return new HomeCarouselPageClassicFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, hostViewModelProvider, imageLoaderProvider, animationLoaderProvider);
  }

  // Calls get on each provider once per fragment, base fields first, then hostViewModel,
  // imageLoader and animationLoader. An exception from any get leaves the fields after it
  // unassigned.
  @Override
  public void injectMembers(HomeCarouselPageClassicFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnimationLoader(instance, animationLoaderProvider.get());
  }

  // Writes the field directly, so HomeCarouselPageClassicFragment.hostViewModel must remain
  // visible within this package; the annotation names the field written.
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeCarouselPageClassicFragment.hostViewModel")
  public static void injectHostViewModel(HomeCarouselPageClassicFragment instance,
      HomeTabViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }

  // Same direct write for imageLoader, with no null check.
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeCarouselPageClassicFragment.imageLoader")
  public static void injectImageLoader(HomeCarouselPageClassicFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Last assignment made by injectMembers, so it is skipped whenever an earlier provider fails.
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeCarouselPageClassicFragment.animationLoader")
  public static void injectAnimationLoader(HomeCarouselPageClassicFragment instance,
      AnimationLoader animationLoader) {
    instance.animationLoader = animationLoader;
  }
}
