/*
 * Fills the injected fields of PrivacyFragment: the four base-fragment fields through
 * BaseFragment_MembersInjector, then its LoginManager field. Providers are stored when the
 * injector is built and queried only during injectMembers, so each fragment gets whatever its
 * provider returns at that moment.
 */
package com.fentevia.client.privacy.view;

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

@DaggerGenerated
@QualifierMetadata
public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  /**
   * The first four providers match the base-fragment fields; loginManagerProvider is the only one
   * for a field declared on this fragment.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PrivacyFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<PrivacyFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PrivacyFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider);
  }

  /**
   * Base-class fields are filled before the fragment's own field, with one provider call per field
   * on every injection.
   */
  @Override
  public void injectMembers(PrivacyFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must remain non-private and reachable from this package; the
   * annotation names the field being filled.
   */
  @InjectedFieldSignature("com.fentevia.client.privacy.view.PrivacyFragment.loginManager")
  public static void injectLoginManager(PrivacyFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
