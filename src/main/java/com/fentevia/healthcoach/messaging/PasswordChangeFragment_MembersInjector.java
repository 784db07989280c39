/*
 * Dagger members injector that fills the injectable fields of PasswordChangeFragment.
 * injectMembers passes debug storage, the experiment client, the event tracker and the page
 * performance tracker to BaseFragment_MembersInjector for the base fragment. It then assigns the
 * fragment's own loginManager. Every dependency is taken from its provider during injection, and
 * none is wrapped in a Lazy.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.debug.DebugStorage;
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

@QualifierMetadata
@DaggerGenerated
public final class PasswordChangeFragment_MembersInjector implements MembersInjector<PasswordChangeFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Its value goes to BaseFragment_MembersInjector.injectScreenTracker, so the base fragment
   * receives it under the screen tracker name.
   */
  private final Provider<PagePerformanceTracker> pagePerformanceTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Stores the five providers without calling them or checking them for null.
   */
  public PasswordChangeFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pagePerformanceTrackerProvider = pagePerformanceTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Forwards the five providers unchanged to the constructor, so their order must match the
   * constructor's.
   */
  public static MembersInjector<PasswordChangeFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> pagePerformanceTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PasswordChangeFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, pagePerformanceTrackerProvider, loginManagerProvider);
  }

  /**
   * Base fragment fields are set first, then loginManager. A provider that throws stops injection,
   * and any later fields are left unset.
   */
  @Override
  public void injectMembers(PasswordChangeFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, pagePerformanceTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Assigns the field directly, so loginManager must be visible from this package. It is the only
   * field this injector sets on PasswordChangeFragment itself.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.PasswordChangeFragment.loginManager")
  public static void injectLoginManager(PasswordChangeFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
