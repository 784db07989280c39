/*
 * Builds ChatTeamsManager from a ChatManagerImp through VidaModule.provideChatTeamsManager. It
 * depends on the same implementation type that the ChatManager binding uses. get() pulls that
 * implementation, passes it to the module and null-checks the result, and the Singleton metadata
 * is applied outside this class because nothing is cached here.
 */
package com.fentevia.client.global;

import com.fentevia.client.teams.ChatTeamsManager;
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
public final class VidaModule_ProvideChatTeamsManagerFactory implements Factory<ChatTeamsManager> {
  private final VidaModule module;

  // Typed to the concrete ChatManagerImp, not the ChatManager interface, matching the module
  // method's parameter.
  private final Provider<ChatManagerImp> chatManagerProvider;

  public VidaModule_ProvideChatTeamsManagerFactory(VidaModule module,
      Provider<ChatManagerImp> chatManagerProvider) {
    this.module = module;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ChatTeamsManager get() {
    return provideChatTeamsManager(module, chatManagerProvider.get());
  }

  public static VidaModule_ProvideChatTeamsManagerFactory create(VidaModule module,
      Provider<ChatManagerImp> chatManagerProvider) {
    return new VidaModule_ProvideChatTeamsManagerFactory(module, chatManagerProvider);
  }

  public static ChatTeamsManager provideChatTeamsManager(VidaModule instance,
      ChatManagerImp chatManager) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatTeamsManager(chatManager));
  }
}
