/*
 * Builds AccountStandingRepositoryImp objects for Dagger's dependency graph. The graph hands a
 * LoginManager provider to create or the constructor. Each get call then pulls a LoginManager from
 * it and passes it to newInstance, which calls the repository constructor, so every get returns a
 * new repository.
 */
package com.fentevia.client.paywall.server;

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
    "rawtypes"
})
public final class AccountStandingRepositoryImp_Factory implements Factory<AccountStandingRepositoryImp> {
  private final Provider<LoginManager> loginManagerProvider;

  public AccountStandingRepositoryImp_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AccountStandingRepositoryImp get() {
    // The provider is read on each get call, not when the factory is built, so the LoginManager is
    // resolved only when a repository is actually requested.
    return newInstance(loginManagerProvider.get());
  }

  public static AccountStandingRepositoryImp_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new AccountStandingRepositoryImp_Factory(loginManagerProvider);
  }

  public static AccountStandingRepositoryImp newInstance(LoginManager loginManager) {
    return new AccountStandingRepositoryImp(loginManager);
  }
}
