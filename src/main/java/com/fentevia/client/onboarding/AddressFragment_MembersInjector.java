/*
 * Supplies an AddressFragment's injected dependencies for Dagger. It holds one Provider per
 * dependency, and injectMembers calls get on each and assigns the results to the fragment. The
 * four values declared on the base fragment are set through the static helpers of
 * BaseFragment_MembersInjector, while loginManager is assigned here directly, so that field has to
 * stay accessible from this package.
 */
package com.fentevia.client.onboarding;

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
public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Only stores the providers; get is deferred until injectMembers, so values are obtained when
   * each fragment is injected.
   */
  public AddressFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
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

  public static MembersInjector<AddressFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Static factory; it does the same as calling the constructor with the five providers.
    return new AddressFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // The fields of the base class are set first, followed by the one field declared on
    // AddressFragment itself.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * The annotation names the field that this static helper writes; it assigns the given value and
   * does not need an injector instance or a provider.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.AddressFragment.loginManager")
  public static void injectLoginManager(AddressFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
