/*
 * Provides CoachManager by passing a CoachManagerImp to VidaModule.provideCoachManager. The empty
 * ScopeMetadata leaves this binding unscoped, so each get() produces whatever the module returns
 * for a freshly resolved implementation.
 */
package com.fentevia.client.global;

import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.coachmatching.server.CoachManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideCoachManagerFactory implements Factory<CoachManager> {
  private final VidaModule module;

  // Queried once per get() call, before the module method runs.
  private final Provider<CoachManagerImp> managerProvider;

  public VidaModule_ProvideCoachManagerFactory(VidaModule module,
      Provider<CoachManagerImp> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CoachManager get() {
    // Nothing is stored, so consecutive calls may return different managers.
    return provideCoachManager(module, managerProvider.get());
  }

  public static VidaModule_ProvideCoachManagerFactory create(VidaModule module,
      Provider<CoachManagerImp> managerProvider) {
    return new VidaModule_ProvideCoachManagerFactory(module, managerProvider);
  }

  public static CoachManager provideCoachManager(VidaModule instance, CoachManagerImp manager) {
    // Throws NullPointerException if provideCoachManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachManager(manager));
  }
}
