/*
 * Fills the injectable fields of an EligibilitySuccessFragment from six dependency providers.
 * Providers arrive through the constructor or through create and are kept until injectMembers
 * reads them. injectMembers then writes the four base-class fields through
 * BaseFragment_MembersInjector, and the loginManager and imageLoader fields through this class's
 * own static setters. Values are fetched on each injectMembers call, not when the injector is
 * created.
 */
package com.fentevia.client.onboarding.eligibilitysuccess;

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

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EligibilitySuccessFragment_MembersInjector implements MembersInjector<EligibilitySuccessFragment> {
  /**
   * Only providers are stored here, so a single injector can be reused and fetches all six values
   * again for each fragment it fills.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The parameter order must stay the same as in create, which forwards its arguments
   * positionally. All six parameter types are distinct, so a swap would fail to compile.
   */
  public EligibilitySuccessFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The base-class fields are written first, then loginManager, then imageLoader. The order of
   * these calls decides the order of writes, not the order the setters are declared below. If a
   * provider's get() throws partway through, the earlier fields stay set and the later ones stay
   * unset.
   */
  @Override
  public void injectMembers(EligibilitySuccessFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This static entry point only wraps the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<EligibilitySuccessFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new EligibilitySuccessFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider, imageLoaderProvider);
  }

  /**
   * The annotation records the exact field this setter assigns. Because the setter writes the
   * field directly, imageLoader must be reachable from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilitysuccess.EligibilitySuccessFragment.imageLoader")
  public static void injectImageLoader(EligibilitySuccessFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This sets the fragment's loginManager directly. A null from the provider is stored without any
   * check.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.eligibilitysuccess.EligibilitySuccessFragment.loginManager")
  public static void injectLoginManager(EligibilitySuccessFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
