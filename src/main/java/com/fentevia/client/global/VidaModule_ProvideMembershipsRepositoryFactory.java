/*
 * Supplies MembershipsRepository: get() pulls a MembershipsRepositoryImp from its provider and
 * hands it to VidaModule.provideMembershipsRepository, returning that method's result after a null
 * check. The factory keeps no instance, so despite the Singleton metadata each get() repeats the
 * lookup and the module call.
 */
package com.fentevia.client.global;

import com.fentevia.client.server.MembershipsRepository;
import com.fentevia.client.server.MembershipsRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideMembershipsRepositoryFactory implements Factory<MembershipsRepository> {
  private final VidaModule module;

  /**
   * Consulted lazily on each get(); constructing or creating the factory does not touch it.
   */
  private final Provider<MembershipsRepositoryImp> membershipsRepositoryProvider;

  public VidaModule_ProvideMembershipsRepositoryFactory(VidaModule module,
      Provider<MembershipsRepositoryImp> membershipsRepositoryProvider) {
    this.module = module;
    this.membershipsRepositoryProvider = membershipsRepositoryProvider;
  }

  @Override
  public MembershipsRepository get() {
    return provideMembershipsRepository(module, membershipsRepositoryProvider.get());
  }

  public static VidaModule_ProvideMembershipsRepositoryFactory create(VidaModule module,
      Provider<MembershipsRepositoryImp> membershipsRepositoryProvider) {
    return new VidaModule_ProvideMembershipsRepositoryFactory(module, membershipsRepositoryProvider);
  }

  public static MembershipsRepository provideMembershipsRepository(VidaModule module,
      MembershipsRepositoryImp membershipsRepositoryImp) {
    // Called by get() and usable on its own; a null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMembershipsRepository(membershipsRepositoryImp));
  }
}
