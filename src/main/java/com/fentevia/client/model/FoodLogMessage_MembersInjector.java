/*
 * Dagger members injector that sets the loginManager field of a FoodLogMessage from a provider. It
 * sits in the same package because it assigns the field directly.
 */
package com.fentevia.client.model;

import com.fentevia.client.manager.LoginManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodLogMessage_MembersInjector implements MembersInjector<FoodLogMessage> {
  private final Provider<LoginManager> loginManagerProvider;

  public FoodLogMessage_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<FoodLogMessage> create(Provider<LoginManager> loginManagerProvider) {
    return new FoodLogMessage_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(FoodLogMessage instance) {
    // Asks the provider for a LoginManager on every call, so whether instances share one depends
    // on the provider's scope.
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Static, so the field can also be set with a LoginManager already in hand, without going
   * through the provider.
   */
  @InjectedFieldSignature("com.fentevia.client.model.FoodLogMessage.loginManager")
  public static void injectLoginManager(FoodLogMessage instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
