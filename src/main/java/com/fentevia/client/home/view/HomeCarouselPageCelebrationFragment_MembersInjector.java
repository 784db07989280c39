/*
 * Fills six injectable fields of a HomeCarouselPageCelebrationFragment from providers held since
 * construction. Four of them go into base-fragment fields through BaseFragment_MembersInjector.
 * The other two, a HomeTabViewModel stored as hostViewModel and a LoginManager, are set by this
 * class's static methods. injectMembers applies all six in a fixed order, and create builds the
 * injector.
 */
package com.fentevia.client.home.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.home.model.HomeTabViewModel;
import com.fentevia.client.manager.LoginManager;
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
public final class HomeCarouselPageCelebrationFragment_MembersInjector implements MembersInjector<HomeCarouselPageCelebrationFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  // The provider, not this class, decides whether the view model it yields is shared with other
  // fragments.
  private final Provider<HomeTabViewModel> hostViewModelProvider;

  private final Provider<LoginManager> loginManagerProvider;

  // Only stores the providers; none is called until injectMembers runs.
  public HomeCarouselPageCelebrationFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> hostViewModelProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  // Passes its arguments to the constructor by position, so both parameter orders must match.
  public static MembersInjector<HomeCarouselPageCelebrationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HomeTabViewModel> hostViewModelProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new HomeCarouselPageCelebrationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, hostViewModelProvider, loginManagerProvider);
  }

  // Calls get once per provider per fragment, base fields first. If a get throws, the fields after
  // it, such as loginManager, stay unset.
  @Override
  public void injectMembers(HomeCarouselPageCelebrationFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  // Direct assignment, so hostViewModel must stay non-private in this package; the annotation
  // records the target field.
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeCarouselPageCelebrationFragment.hostViewModel")
  public static void injectHostViewModel(HomeCarouselPageCelebrationFragment instance,
      HomeTabViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }

  // No null check is made; a null argument leaves loginManager null.
  @InjectedFieldSignature("com.fentevia.client.home.view.HomeCarouselPageCelebrationFragment.loginManager")
  public static void injectLoginManager(HomeCarouselPageCelebrationFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
