/*
 * Binds YourProgramManager to the value VidaModule.provideYourProgramManager returns for a
 * YourProgramManagerImp drawn from the injected provider. get() draws that implementation and
 * makes the module call through the static provide method. checkNotNullFromProvides then rejects a
 * null result before it reaches a dependent.
 */
package com.fentevia.client.global;

import com.fentevia.client.contenthome.server.YourProgramManager;
import com.fentevia.client.contenthome.server.YourProgramManagerImp;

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
public final class VidaModule_ProvideYourProgramManagerFactory implements Factory<YourProgramManager> {
  private final VidaModule module;

  // Asked for a value once per get() call and never during construction.
  private final Provider<YourProgramManagerImp> yourProgramManagerProvider;

  public VidaModule_ProvideYourProgramManagerFactory(VidaModule module,
      Provider<YourProgramManagerImp> yourProgramManagerProvider) {
    this.module = module;
    this.yourProgramManagerProvider = yourProgramManagerProvider;
  }

  @Override
  public YourProgramManager get() {
    return provideYourProgramManager(module, yourProgramManagerProvider.get());
  }

  public static VidaModule_ProvideYourProgramManagerFactory create(VidaModule module,
      Provider<YourProgramManagerImp> yourProgramManagerProvider) {
    return new VidaModule_ProvideYourProgramManagerFactory(module, yourProgramManagerProvider);
  }

  // Also callable directly with a ready module and implementation, which skips the factory object
  // but keeps the same null check.
  public static YourProgramManager provideYourProgramManager(VidaModule instance,
      YourProgramManagerImp yourProgramManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideYourProgramManager(yourProgramManager));
  }
}
