/*
 * Provides YourProgramService: a YourProgramServiceImp from the stored provider is passed to
 * VidaModule.provideYourProgramService, and the returned value is null-checked before get()
 * returns it. create and the constructor only capture the module and the provider, so building
 * this factory triggers no lookups.
 */
package com.fentevia.client.global;

import com.fentevia.client.contenthome.server.YourProgramService;
import com.fentevia.client.contenthome.server.YourProgramServiceImp;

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
public final class VidaModule_ProvideYourProgramServiceFactory implements Factory<YourProgramService> {
  private final VidaModule module;

  private final Provider<YourProgramServiceImp> yourProgramServiceProvider;

  public VidaModule_ProvideYourProgramServiceFactory(VidaModule module,
      Provider<YourProgramServiceImp> yourProgramServiceProvider) {
    this.module = module;
    this.yourProgramServiceProvider = yourProgramServiceProvider;
  }

  // The provider lookup and the module call are repeated on every request; this class holds no
  // instance between calls.
  @Override
  public YourProgramService get() {
    return provideYourProgramService(module, yourProgramServiceProvider.get());
  }

  public static VidaModule_ProvideYourProgramServiceFactory create(VidaModule module,
      Provider<YourProgramServiceImp> yourProgramServiceProvider) {
    return new VidaModule_ProvideYourProgramServiceFactory(module, yourProgramServiceProvider);
  }

  public static YourProgramService provideYourProgramService(VidaModule instance,
      YourProgramServiceImp yourProgramService) {
    // A null return from the module method triggers a NullPointerException here rather than being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideYourProgramService(yourProgramService));
  }
}
