/*
 * Supplies RegistrationContainerState for Dagger by calling
 * RegistrationModule.provideRegistrationContainerState with an event tracker, a program instances
 * service and a login manager. The factory itself does not cache anything. The ActivityScope
 * metadata marks the binding as scoped, and DaggerRegistrationComponent honours this by wrapping
 * the factory in DoubleCheck, so the module method runs once per component. Callers that use this
 * factory without such a wrapper get a new state on every get().
 */
package com.fentevia.client.registration;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.registration.model.RegistrationContainerState;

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
public final class RegistrationModule_ProvideRegistrationContainerStateFactory implements Factory<RegistrationContainerState> {
  private final RegistrationModule module;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ProgramInstancesService> programInstancesServiceProvider;

  private final Provider<LoginManager> loginManagerProvider;

  // Providers are stored rather than resolved, so no dependency is fetched until get() is called.
  public RegistrationModule_ProvideRegistrationContainerStateFactory(RegistrationModule module,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
    this.programInstancesServiceProvider = programInstancesServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RegistrationContainerState get() {
    // Each call resolves all three providers and then calls the module, so every invocation
    // requests a fresh set of dependencies from those providers.
    return provideRegistrationContainerState(module, eventTrackerProvider.get(), programInstancesServiceProvider.get(), loginManagerProvider.get());
  }

  // Used by DaggerRegistrationComponent.initialize before the result is wrapped in DoubleCheck.
  public static RegistrationModule_ProvideRegistrationContainerStateFactory create(
      RegistrationModule module, Provider<EventTracker> eventTrackerProvider,
      Provider<ProgramInstancesService> programInstancesServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RegistrationModule_ProvideRegistrationContainerStateFactory(module, eventTrackerProvider, programInstancesServiceProvider, loginManagerProvider);
  }

  public static RegistrationContainerState provideRegistrationContainerState(
      RegistrationModule instance, EventTracker eventTracker,
      ProgramInstancesService programInstancesService, LoginManager loginManager) {
    // A null result from the module raises NullPointerException here, so the memoized state in the
    // component can never be null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationContainerState(eventTracker, programInstancesService, loginManager));
  }
}
