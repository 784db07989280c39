/*
 * Exposes CoachProfilesRepository by handing a CoachProfilesRepositoryImp from an injected
 * Provider to VidaModule.provideCoachProfilesRepository. The constructor only stores the module
 * and provider, and all work happens in get(): resolve the implementation, call the module, then
 * null-check. Although Singleton scope is recorded on the class, this factory keeps no reference
 * to a built repository, so sharing relies on the wrapper around it.
 */
package com.fentevia.client.global;

import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.CoachProfilesRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideCoachProfilesRepositoryFactory implements Factory<CoachProfilesRepository> {
  private final VidaModule module;

  // Dereferenced only inside get(), so a graph can be wired before the implementation is
  // constructed.
  private final Provider<CoachProfilesRepositoryImp> coachProfilesRepositoryProvider;

  public VidaModule_ProvideCoachProfilesRepositoryFactory(VidaModule module,
      Provider<CoachProfilesRepositoryImp> coachProfilesRepositoryProvider) {
    this.module = module;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
  }

  @Override
  public CoachProfilesRepository get() {
    return provideCoachProfilesRepository(module, coachProfilesRepositoryProvider.get());
  }

  public static VidaModule_ProvideCoachProfilesRepositoryFactory create(VidaModule module,
      Provider<CoachProfilesRepositoryImp> coachProfilesRepositoryProvider) {
    return new VidaModule_ProvideCoachProfilesRepositoryFactory(module, coachProfilesRepositoryProvider);
  }

  public static CoachProfilesRepository provideCoachProfilesRepository(VidaModule instance,
      CoachProfilesRepositoryImp coachProfilesRepository) {
    // Static entry point. A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachProfilesRepository(coachProfilesRepository));
  }
}
