/*
 * Builds SocketSendManager by constructing it and then setting its loginManager field through
 * SocketSendManager_MembersInjector. The LoginManager is fetched from its provider on each get().
 * Each call gives a new instance; newInstance() alone leaves loginManager null.
 */
package com.fentevia.client.manager;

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
public final class SocketSendManager_Factory implements Factory<SocketSendManager> {
  private final Provider<LoginManager> loginManagerProvider;

  public SocketSendManager_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SocketSendManager get() {
    // Injection must follow construction; before it, any typing or presence send would dereference
    // a null loginManager.
    SocketSendManager instance = newInstance();
    SocketSendManager_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    return instance;
  }

  public static SocketSendManager_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new SocketSendManager_Factory(loginManagerProvider);
  }

  public static SocketSendManager newInstance() {
    return new SocketSendManager();
  }
}
