/*
 * Produces the TeamsManager binding: the stored provider supplies a TeamsManagerImp,
 * VidaModule.provideTeamsManager maps it to the interface type, and checkNotNullFromProvides
 * guards the result. Both fields are final and set once in the constructor, which create also
 * uses.
 */
package com.fentevia.client.global;

import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.teams.TeamsManagerImp;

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
public final class VidaModule_ProvideTeamsManagerFactory implements Factory<TeamsManager> {
  private final VidaModule module;

  private final Provider<TeamsManagerImp> teamsManagerProvider;

  public VidaModule_ProvideTeamsManagerFactory(VidaModule module,
      Provider<TeamsManagerImp> teamsManagerProvider) {
    this.module = module;
    this.teamsManagerProvider = teamsManagerProvider;
  }

  // Every call repeats the provider lookup and the module call.
  @Override
  public TeamsManager get() {
    return provideTeamsManager(module, teamsManagerProvider.get());
  }

  public static VidaModule_ProvideTeamsManagerFactory create(VidaModule module,
      Provider<TeamsManagerImp> teamsManagerProvider) {
    return new VidaModule_ProvideTeamsManagerFactory(module, teamsManagerProvider);
  }

  // The implementation argument is forwarded unchanged to the module; any wrapping or substitution
  // is up to VidaModule.provideTeamsManager.
  public static TeamsManager provideTeamsManager(VidaModule instance,
      TeamsManagerImp teamsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamsManager(teamsManager));
  }
}
