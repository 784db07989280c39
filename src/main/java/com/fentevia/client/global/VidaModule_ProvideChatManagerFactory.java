/*
 * Provides ChatManager by handing a ChatManagerImp to VidaModule.provideChatManager. Each get()
 * resolves the implementation from its provider first and then null-checks the module's return
 * value. The Singleton scope recorded on the class is not enforced here, because no field keeps a
 * built ChatManager.
 */
package com.fentevia.client.global;

import com.fentevia.healthcoach.messaging.server.ChatManager;
import com.fentevia.healthcoach.messaging.server.ChatManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class VidaModule_ProvideChatManagerFactory implements Factory<ChatManager> {
  private final VidaModule module;

  private final Provider<ChatManagerImp> chatManagerProvider;

  public VidaModule_ProvideChatManagerFactory(VidaModule module,
      Provider<ChatManagerImp> chatManagerProvider) {
    this.module = module;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ChatManager get() {
    // Order matters: the implementation must exist before the module can wrap or return it.
    return provideChatManager(module, chatManagerProvider.get());
  }

  public static VidaModule_ProvideChatManagerFactory create(VidaModule module,
      Provider<ChatManagerImp> chatManagerProvider) {
    return new VidaModule_ProvideChatManagerFactory(module, chatManagerProvider);
  }

  public static ChatManager provideChatManager(VidaModule instance, ChatManagerImp chatManager) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatManager(chatManager));
  }
}
