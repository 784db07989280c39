/*
 * Fills the injected fields of an EligibilityCheckOptionsFragment from five providers. The four
 * fields inherited from the base fragment are set through BaseFragment_MembersInjector's static
 * helpers. The tracker field declared on this fragment is set by the local static helper. The
 * providers are held from construction and queried only when injectMembers runs, so every
 * injection pulls a value from each provider, and the provider's scoping decides whether that
 * instance is shared.
 */
package com.fentevia.client.onboarding;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EligibilityCheckOptionsFragment_MembersInjector implements MembersInjector<EligibilityCheckOptionsFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<EligibilityCheckOptionsTracker> eligibilityCheckOptionsTrackerProvider;

  public EligibilityCheckOptionsFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EligibilityCheckOptionsTracker> eligibilityCheckOptionsTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.eligibilityCheckOptionsTrackerProvider = eligibilityCheckOptionsTrackerProvider;
  }

  /**
   * Sets the four base-class fields first and the fragment's own tracker last, and calls each
   * provider's get() exactly once per call.
   */
  @Override
  public void injectMembers(EligibilityCheckOptionsFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectEligibilityCheckOptionsTracker(instance, eligibilityCheckOptionsTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor. All five parameters are Providers of distinct types, so
   * passing them in the wrong order fails to compile instead of silently misrouting a dependency.
   */
  public static MembersInjector<EligibilityCheckOptionsFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EligibilityCheckOptionsTracker> eligibilityCheckOptionsTrackerProvider) {
    return new EligibilityCheckOptionsFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, eligibilityCheckOptionsTrackerProvider);
  }

  /**
   * Writes the tracker straight into the fragment's field, so that field must be visible from this
   * package. The annotation records the exact field this helper targets.
   */
  @InjectedFieldSignature("com.fentevia.client.onboarding.EligibilityCheckOptionsFragment.eligibilityCheckOptionsTracker")
  public static void injectEligibilityCheckOptionsTracker(
      EligibilityCheckOptionsFragment instance,
      EligibilityCheckOptionsTracker eligibilityCheckOptionsTracker) {
    instance.eligibilityCheckOptionsTracker = eligibilityCheckOptionsTracker;
  }
}
