/*
 * Supplies the VidaApplication object that VidaModule.provideVidaApplication returns. It has no
 * provider dependency, so get() only forwards to the module and checks for null.
 */
package com.fentevia.client.global;

import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VidaModule_ProvideVidaApplicationFactory implements Factory<VidaApplication> {
  private final VidaModule module;

  public VidaModule_ProvideVidaApplicationFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public VidaApplication get() {
    return provideVidaApplication(module);
  }

  public static VidaModule_ProvideVidaApplicationFactory create(VidaModule module) {
    return new VidaModule_ProvideVidaApplicationFactory(module);
  }

  // A null application from the module method ends in a NullPointerException from
  // checkNotNullFromProvides instead of a null dependency.
  public static VidaApplication provideVidaApplication(VidaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVidaApplication());
  }
}
