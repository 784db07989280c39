/*
 * Writes the `userVerificationManager` field of a `UserVerificationViewModel`. `injectMembers`
 * takes a value from the stored provider on each call. The component calls the static
 * `injectUserVerificationManager` directly with its cached manager and does not use the provider
 * path.
 */
package com.fentevia.client.verification.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserVerificationViewModel_MembersInjector implements MembersInjector<UserVerificationViewModel> {
  private final Provider<UserVerificationManager> userVerificationManagerProvider;

  public UserVerificationViewModel_MembersInjector(
      Provider<UserVerificationManager> userVerificationManagerProvider) {
    this.userVerificationManagerProvider = userVerificationManagerProvider;
  }

  public static MembersInjector<UserVerificationViewModel> create(
      Provider<UserVerificationManager> userVerificationManagerProvider) {
    return new UserVerificationViewModel_MembersInjector(userVerificationManagerProvider);
  }

  @Override
  public void injectMembers(UserVerificationViewModel instance) {
    // Calls the provider on every injection, so whether instances repeat depends entirely on the
    // provider passed to `create`.
    injectUserVerificationManager(instance, userVerificationManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.verification.model.UserVerificationViewModel.userVerificationManager")
  public static void injectUserVerificationManager(UserVerificationViewModel instance,
      UserVerificationManager userVerificationManager) {
    // Plain field assignment with no null check; a null argument leaves the field null.
    instance.userVerificationManager = userVerificationManager;
  }
}
