/*
 * Fills seven injectable fields of a HomeCarouselPageHeadlineFragment from providers held since
 * construction. Four of them are base-fragment fields set through BaseFragment_MembersInjector.
 * The other three, hostViewModel, imageLoader and animationLoader, are assigned by this class's
 * static methods. injectMembers runs all seven in a fixed order, and create builds the injector
 * that callers use.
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
public final class HomeCarouselPageHeadlineFragment_MembersInjector implements MembersInjector<HomeCarouselPageHeadlineFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  // The provider, not this class, decides whether the hostViewModel it yields is shared with other
  // carousel pages.
  private final Provider<HomeTabViewModel> hostViewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnimationLoader> animationLoaderProvider;

  // Keeps the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public HomeCarouselPageHeadlineFragment_MembersInjector(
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

  // Passes its arguments to the constructor by position, so the two parameter lists must stay in
  // the same order.
  public static MembersInjector<HomeCarouselPageHeadlineFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> hostViewModelProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AnimationLoader> animationLoaderProvider) {
    return new HomeCarouselPageHeadlineFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, hostViewModelProvider, imageLoaderProvider, animationLoaderProvider);
  }

  // Calls get once per provider per fragment, with base-fragment fields before the subclass
  // fields. If any get throws, the fields after it remain unset.
  @Override
  public void injectMembers(HomeCarouselPageHeadlineFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnimationLoader(instance, animationLoaderProvider.get());
  }

  // Assigns the field directly, so HomeCarouselPageHeadlineFragment.hostViewModel must stay
  // non-private; the annotation records the target field.
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeCarouselPageHeadlineFragment.hostViewModel")
  public static void injectHostViewModel(HomeCarouselPageHeadlineFragment instance,
      HomeTabViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }

  // Plain assignment with no null check; whatever is passed becomes imageLoader.
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeCarouselPageHeadlineFragment.imageLoader")
  public static void injectImageLoader(HomeCarouselPageHeadlineFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Runs last in injectMembers, so animationLoader is unset whenever an earlier provider fails.
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeCarouselPageHeadlineFragment.animationLoader")
  public static void injectAnimationLoader(HomeCarouselPageHeadlineFragment instance,
      AnimationLoader animationLoader) {
    instance.animationLoader = animationLoader;
  }
}
