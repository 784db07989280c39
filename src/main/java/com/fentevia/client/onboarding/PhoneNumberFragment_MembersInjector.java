/*
 * Sets the dependencies of an existing PhoneNumberFragment from a set of Providers. The five
 * providers are kept at construction. Each injectMembers call asks every provider for a value and
 * writes it into the fragment. The four fields declared on the base fragment are set through
 * BaseFragment_MembersInjector's static setters, and loginManager is then set through this class's
 * own static setter.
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
public final class PhoneNumberFragment_MembersInjector implements MembersInjector<PhoneNumberFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PhoneNumberFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    // The providers are only stored here; nothing is fetched until injectMembers runs.
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<PhoneNumberFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Returns a new injector over the given providers, passed in the constructor's order.
    return new PhoneNumberFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(PhoneNumberFragment instance) {
    // Each provider's get() is called once per injection, so injecting another fragment fetches
    // again, and whether that returns a shared or a new object depends on the provider. If a get()
    // throws, the fields before it are already set and the later ones are untouched.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.onboarding.PhoneNumberFragment.loginManager")
  public static void injectLoginManager(PhoneNumberFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
