/*
 * Builds ServerManager objects for dependency injection from seven stored providers. get()
 * resolves the application at once and wraps each of the other six providers in a Lazy, so those
 * dependencies are created only when ServerManager first asks for one. create() is the static way
 * to build the factory from providers. newInstance() is the shared final step that calls the
 * ServerManager constructor with arguments already prepared. The factory keeps no instance, so
 * each get() call builds a new ServerManager.
 */
package com.fentevia.client.manager;

import com.google.gson.Gson;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.messaging.server.ChatManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope for the injection framework; nothing in this class enforces it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerManager_Factory implements Factory<ServerManager> {
  // Only this provider is resolved eagerly in get(); the other six reach ServerManager as Lazy
  // wrappers.
  private final Provider<VidaApplication> applicationProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<SocketDataManager> socketDataManagerProvider;

  private final Provider<SocketSendManager> socketSendManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public ServerManager_Factory(Provider<VidaApplication> applicationProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<SocketDataManager> socketDataManagerProvider,
      Provider<SocketSendManager> socketSendManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Gson> gsonProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.socketDataManagerProvider = socketDataManagerProvider;
    this.socketSendManagerProvider = socketSendManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.gsonProvider = gsonProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ServerManager get() {
    // DoubleCheck.lazy makes each Lazy call its provider on the first get() and return that same
    // object on later calls. The argument order must match newInstance's parameter list.
    return newInstance(applicationProvider.get(), DoubleCheck.lazy(globalConfigProvider), DoubleCheck.lazy(socketDataManagerProvider), DoubleCheck.lazy(socketSendManagerProvider), DoubleCheck.lazy(loginManagerProvider), DoubleCheck.lazy(gsonProvider), DoubleCheck.lazy(chatManagerProvider));
  }

  public static ServerManager_Factory create(Provider<VidaApplication> applicationProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<SocketDataManager> socketDataManagerProvider,
      Provider<SocketSendManager> socketSendManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Gson> gsonProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new ServerManager_Factory(applicationProvider, globalConfigProvider, socketDataManagerProvider, socketSendManagerProvider, loginManagerProvider, gsonProvider, chatManagerProvider);
  }

  // Takes an already-resolved application and ready-made Lazy wrappers, so code outside get() can
  // supply its own Lazy values.
  public static ServerManager newInstance(VidaApplication application,
      Lazy<GlobalConfig> globalConfig, Lazy<SocketDataManager> socketDataManager,
      Lazy<SocketSendManager> socketSendManager, Lazy<LoginManager> loginManager,
      Lazy<Gson> gson, Lazy<ChatManager> chatManager) {
    return new ServerManager(application, globalConfig, socketDataManager, socketSendManager, loginManager, gson, chatManager);
  }
}
