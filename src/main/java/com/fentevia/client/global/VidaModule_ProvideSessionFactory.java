/*
 * Supplies the Session binding straight from VidaModule.provideSession, which takes no
 * dependencies, and refuses a null result.
 */
package com.fentevia.client.global;

import com.belnovel.mobile.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata says Singleton, but each get() still calls provideSession again, since
 * nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideSessionFactory implements Factory<Session> {
  private final VidaModule module;

  public VidaModule_ProvideSessionFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public Session get() {
    return provideSession(module);
  }

  public static VidaModule_ProvideSessionFactory create(VidaModule module) {
    return new VidaModule_ProvideSessionFactory(module);
  }

  /**
   * Throws NullPointerException if provideSession returns null.
   */
  public static Session provideSession(VidaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSession());
  }
}
