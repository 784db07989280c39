/*
 * Binds TeamsRepository to whatever VidaModule.provideTeamsRepository returns for a
 * TeamsRepositoryImp taken from the injected provider. get() performs the lookup and the module
 * call together. A null module result stops with a NullPointerException rather than reaching the
 * dependent.
 */
package com.fentevia.client.global;

import com.fentevia.client.teams.TeamsRepository;
import com.fentevia.client.teams.TeamsRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideTeamsRepositoryFactory implements Factory<TeamsRepository> {
  private final VidaModule module;

  // Not touched by the constructor or create; the first request to it comes from get().
  private final Provider<TeamsRepositoryImp> teamsRepositoryProvider;

  public VidaModule_ProvideTeamsRepositoryFactory(VidaModule module,
      Provider<TeamsRepositoryImp> teamsRepositoryProvider) {
    this.module = module;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
  }

  @Override
  public TeamsRepository get() {
    return provideTeamsRepository(module, teamsRepositoryProvider.get());
  }

  public static VidaModule_ProvideTeamsRepositoryFactory create(VidaModule module,
      Provider<TeamsRepositoryImp> teamsRepositoryProvider) {
    return new VidaModule_ProvideTeamsRepositoryFactory(module, teamsRepositoryProvider);
  }

  // Callers that hold the module and an implementation can call this directly and skip building
  // the factory.
  public static TeamsRepository provideTeamsRepository(VidaModule instance,
      TeamsRepositoryImp teamsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamsRepository(teamsRepository));
  }
}
