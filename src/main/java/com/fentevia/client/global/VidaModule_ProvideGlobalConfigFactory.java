/*
 * Hands out the GlobalConfig built by VidaModule.provideGlobalConfig, which takes no arguments.
 */
package com.fentevia.client.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VidaModule_ProvideGlobalConfigFactory implements Factory<GlobalConfig> {
  private final VidaModule module;

  public VidaModule_ProvideGlobalConfigFactory(VidaModule module) {
    this.module = module;
  }

  @Override
  public GlobalConfig get() {
    return provideGlobalConfig(module);
  }

  public static VidaModule_ProvideGlobalConfigFactory create(VidaModule module) {
    return new VidaModule_ProvideGlobalConfigFactory(module);
  }

  public static GlobalConfig provideGlobalConfig(VidaModule module) {
    // A null from the module is rejected here with a NullPointerException instead of being
    // injected; the factory caches nothing, so each get() repeats the module call.
    return Preconditions.checkNotNullFromProvides(module.provideGlobalConfig());
  }
}
