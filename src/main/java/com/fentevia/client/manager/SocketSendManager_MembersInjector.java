/*
 * Sets the loginManager field of an existing SocketSendManager in one of two ways. injectMembers
 * pulls a fresh value from the stored provider. The static injectLoginManager setter, which
 * SocketSendManager_Factory calls right after construction, takes the value directly.
 */
package com.fentevia.client.manager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketSendManager_MembersInjector implements MembersInjector<SocketSendManager> {
  private final Provider<LoginManager> loginManagerProvider;

  public SocketSendManager_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public void injectMembers(SocketSendManager instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static MembersInjector<SocketSendManager> create(
      Provider<LoginManager> loginManagerProvider) {
    return new SocketSendManager_MembersInjector(loginManagerProvider);
  }

  // The annotation names the field written. The setter assigns it directly, null included, which
  // works because this class shares the package.
  @InjectedFieldSignature("com.fentevia.client.manager.SocketSendManager.loginManager")
  public static void injectLoginManager(SocketSendManager instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
