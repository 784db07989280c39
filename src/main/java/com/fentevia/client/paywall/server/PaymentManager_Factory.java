/*
 * Supplies PaymentManager to Dagger. Create or the constructor stores providers for
 * PersistenceManager and LoginManager. Get resolves one of each and passes them to newInstance,
 * which calls the injected constructor. The scope metadata names Singleton to match the class
 * annotation. The factory itself builds a new object on every get, so keeping one shared instance
 * is left to whatever wraps the factory in the component.
 */
package com.fentevia.client.paywall.server;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.PersistenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentManager_Factory implements Factory<PaymentManager> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PaymentManager_Factory(Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PaymentManager get() {
    // Both providers are resolved on every get call, in constructor-parameter order.
    return newInstance(persistenceManagerProvider.get(), loginManagerProvider.get());
  }

  public static PaymentManager_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PaymentManager_Factory(persistenceManagerProvider, loginManagerProvider);
  }

  public static PaymentManager newInstance(PersistenceManager persistenceManager,
      LoginManager loginManager) {
    return new PaymentManager(persistenceManager, loginManager);
  }
}
