/*
 * Exposes the EligibilityModule binding for EligibilityCheckOptionsTracker as a Factory. The
 * module instance and a provider of the concrete EligibilityCheckOptionsTrackerImp are captured at
 * construction. get() fetches an implementation and passes it through the module's provide method,
 * which yields the tracker handed to dependants.
 */
package com.fentevia.client.onboarding;

import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTracker;
import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EligibilityModule_ProvideEligibilityCheckOptionsTrackerFactory implements Factory<EligibilityCheckOptionsTracker> {
  private final EligibilityModule module;

  private final Provider<EligibilityCheckOptionsTrackerImp> eligibilityCheckOptionsTrackerProvider;

  public EligibilityModule_ProvideEligibilityCheckOptionsTrackerFactory(EligibilityModule module,
      Provider<EligibilityCheckOptionsTrackerImp> eligibilityCheckOptionsTrackerProvider) {
    this.module = module;
    this.eligibilityCheckOptionsTrackerProvider = eligibilityCheckOptionsTrackerProvider;
  }

  @Override
  public EligibilityCheckOptionsTracker get() {
    // A new implementation is requested from the provider on each call, and the provider's own
    // scope decides whether it is shared.
    return provideEligibilityCheckOptionsTracker(module, eligibilityCheckOptionsTrackerProvider.get());
  }

  public static EligibilityModule_ProvideEligibilityCheckOptionsTrackerFactory create(
      EligibilityModule module,
      Provider<EligibilityCheckOptionsTrackerImp> eligibilityCheckOptionsTrackerProvider) {
    return new EligibilityModule_ProvideEligibilityCheckOptionsTrackerFactory(module, eligibilityCheckOptionsTrackerProvider);
  }

  // Delegates to the module and checks the result with checkNotNullFromProvides, so a provide
  // method that returns null fails here with an exception instead of injecting null.
  public static EligibilityCheckOptionsTracker provideEligibilityCheckOptionsTracker(
      EligibilityModule instance,
      EligibilityCheckOptionsTrackerImp eligibilityCheckOptionsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideEligibilityCheckOptionsTracker(eligibilityCheckOptionsTracker));
  }
}
