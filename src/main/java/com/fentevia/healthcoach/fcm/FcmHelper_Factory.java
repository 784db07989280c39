/*
 * Builds FcmHelper instances for Dagger: the factory holds a Provider of LoginManager and, on
 * every get, asks that provider for a LoginManager and passes it to a new FcmHelper.
 */
package com.fentevia.healthcoach.fcm;

import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FcmHelper_Factory implements Factory<FcmHelper> {
  private final Provider<LoginManager> loginManagerProvider;

  public FcmHelper_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public FcmHelper get() {
    return newInstance(loginManagerProvider.get());
  }

  public static FcmHelper_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new FcmHelper_Factory(loginManagerProvider);
  }

  // Static construction path for callers that already hold a LoginManager and do not need the
  // provider.
  public static FcmHelper newInstance(LoginManager loginManager) {
    return new FcmHelper(loginManager);
  }
}
