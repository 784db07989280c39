/*
 * Builds EligibilityContainerViewModel instances from an onboarding manager and a login manager.
 * get() resolves both providers at call time and hands the results to newInstance, which holds the
 * only constructor call here. A change to the view model's constructor therefore touches only that
 * method and the provider fields.
 */
package com.fentevia.client.onboarding;

import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class EligibilityContainerViewModel_Factory implements Factory<EligibilityContainerViewModel> {
  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public EligibilityContainerViewModel_Factory(Provider<OnboardingManager> onboardingManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  // Each call builds a new view model. Any reuse comes from the activity scope recorded on the
  // class, not from this method.
  @Override
  public EligibilityContainerViewModel get() {
    return newInstance(onboardingManagerProvider.get(), loginManagerProvider.get());
  }

  public static EligibilityContainerViewModel_Factory create(
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new EligibilityContainerViewModel_Factory(onboardingManagerProvider, loginManagerProvider);
  }

  public static EligibilityContainerViewModel newInstance(OnboardingManager onboardingManager,
      LoginManager loginManager) {
    return new EligibilityContainerViewModel(onboardingManager, loginManager);
  }
}
