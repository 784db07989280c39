/*
 * A Dagger MembersInjector for ReferralsFragment. It holds nine Providers given in a fixed order
 * through the constructor or create. Each injectMembers call takes one value from every Provider
 * and assigns it to the fragment. The first four values go through BaseFragment_MembersInjector
 * into inherited fields, and the other five are written into ReferralsFragment's own fields by the
 * static helpers. Whether each get() returns a new or shared object depends on how that binding is
 * scoped.
 */
package com.fentevia.client.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.ShareVidaManager;
import com.fentevia.client.model.ShareVidaTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReferralsFragment_MembersInjector implements MembersInjector<ReferralsFragment> {
  /**
   * Providers are kept unresolved and are only queried inside injectMembers, once per call.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ShareVidaManager> shareVidaManagerProvider;

  private final Provider<ShareVidaTracker> actionTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<BrazeEventTracker> brazeTrackerProvider;

  /**
   * Parameter order matches create; swapping two Providers of the same type would compile but
   * inject the wrong values.
   */
  public ReferralsFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ShareVidaManager> shareVidaManagerProvider,
      Provider<ShareVidaTracker> actionTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.shareVidaManagerProvider = shareVidaManagerProvider;
    this.actionTrackerProvider = actionTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
  }

  /**
   * Static factory that takes the same Providers in the same order and wraps them in a new
   * injector.
   */
  public static MembersInjector<ReferralsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ShareVidaManager> shareVidaManagerProvider,
      Provider<ShareVidaTracker> actionTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider) {
    return new ReferralsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, shareVidaManagerProvider, actionTrackerProvider, loginManagerProvider, brazeTrackerProvider);
  }

  /**
   * Inherited base-fragment fields are filled first, then this fragment's own fields. All of them
   * are set before the method returns.
   */
  @Override
  public void injectMembers(ReferralsFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectShareVidaManager(instance, shareVidaManagerProvider.get());
    injectActionTracker(instance, actionTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBrazeTracker(instance, brazeTrackerProvider.get());
  }

  /**
   * The signature string names the exact field written. The direct assignment needs the field to
   * be visible from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.view.ReferralsFragment.actionTracker")
  public static void injectActionTracker(ReferralsFragment instance,
      ShareVidaTracker actionTracker) {
    instance.actionTracker = actionTracker;
  }

  /**
   * Writes the event-tracker field directly; this can also be called on its own to set just that
   * field.
   */
  @InjectedFieldSignature("com.fentevia.client.view.ReferralsFragment.brazeTracker")
  public static void injectBrazeTracker(ReferralsFragment instance,
      BrazeEventTracker brazeTracker) {
    instance.brazeTracker = brazeTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.view.ReferralsFragment.imageLoader")
  public static void injectImageLoader(ReferralsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.view.ReferralsFragment.loginManager")
  public static void injectLoginManager(ReferralsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Assigns the share manager straight into the fragment's field.
   */
  @InjectedFieldSignature("com.fentevia.client.view.ReferralsFragment.shareVidaManager")
  public static void injectShareVidaManager(ReferralsFragment instance,
      ShareVidaManager shareVidaManager) {
    instance.shareVidaManager = shareVidaManager;
  }
}
