/*
 * Supplies the application Context straight from VidaModule.provideApplicationContext with no
 * other dependency, so create needs only the module.
 */
package com.fentevia.client.global;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VidaModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final VidaModule module;

  public VidaModule_ProvideApplicationContextFactory(VidaModule module) {
    this.module = module;
  }

  /**
   * The module is asked again on every call.
   */
  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static VidaModule_ProvideApplicationContextFactory create(VidaModule module) {
    return new VidaModule_ProvideApplicationContextFactory(module);
  }

  /**
   * A null Context from the module becomes a NullPointerException.
   */
  public static Context provideApplicationContext(VidaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
