/*
 * Adapts the module's `provideUserVerificationManager` method to Dagger's `Factory` interface.
 * Each `get()` calls the module again, and the static helper rejects a null result. The component
 * wraps this factory in `DoubleCheck`, so per component the module method runs only once.
 */
package com.fentevia.client.verification;

import com.fentevia.client.verification.model.UserVerificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserVerificationModule_ProvideUserVerificationManagerFactory implements Factory<UserVerificationManager> {
  private final UserVerificationModule module;

  public UserVerificationModule_ProvideUserVerificationManagerFactory(
      UserVerificationModule module) {
    this.module = module;
  }

  @Override
  public UserVerificationManager get() {
    // No caching here; repeated calls return whatever the module returns on each call.
    return provideUserVerificationManager(module);
  }

  public static UserVerificationModule_ProvideUserVerificationManagerFactory create(
      UserVerificationModule module) {
    return new UserVerificationModule_ProvideUserVerificationManagerFactory(module);
  }

  public static UserVerificationManager provideUserVerificationManager(
      UserVerificationModule instance) {
    // `checkNotNullFromProvides` throws `NullPointerException` if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserVerificationManager());
  }
}
