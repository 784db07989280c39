/*
 * Supplies the OnboardingManager binding. get() asks onboardingManagerProvider for an
 * OnboardingManagerImp, hands it to VidaModule.provideOnboardingManager, and returns the result
 * only if it is non-null.
 */
package com.fentevia.client.global;

import com.fentevia.client.onboarding.OnboardingManager;
import com.fentevia.client.onboarding.OnboardingManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records Singleton, but this class holds no instance of its own, so each get()
 * call runs the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideOnboardingManagerFactory implements Factory<OnboardingManager> {
  private final VidaModule module;

  private final Provider<OnboardingManagerImp> onboardingManagerProvider;

  public VidaModule_ProvideOnboardingManagerFactory(VidaModule module,
      Provider<OnboardingManagerImp> onboardingManagerProvider) {
    this.module = module;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public OnboardingManager get() {
    return provideOnboardingManager(module, onboardingManagerProvider.get());
  }

  public static VidaModule_ProvideOnboardingManagerFactory create(VidaModule module,
      Provider<OnboardingManagerImp> onboardingManagerProvider) {
    return new VidaModule_ProvideOnboardingManagerFactory(module, onboardingManagerProvider);
  }

  /**
   * Static path for callers that already hold the implementation. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static OnboardingManager provideOnboardingManager(VidaModule instance,
      OnboardingManagerImp onboardingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingManager(onboardingManager));
  }
}
