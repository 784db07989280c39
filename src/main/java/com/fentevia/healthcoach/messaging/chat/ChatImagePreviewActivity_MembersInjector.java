/*
 * Fills the six injected fields of a ChatImagePreviewActivity from providers held by this Dagger
 * MembersInjector. Four values are passed to static methods of VidaSecureActivity_MembersInjector.
 * The activity's own chatManager and contentCardManager fields are written directly by the two
 * static methods below. Providers are resolved only inside injectMembers, in a fixed order, each
 * time it runs.
 */
package com.fentevia.healthcoach.messaging.chat;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.ContentCardManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;
import com.fentevia.healthcoach.messaging.server.ChatManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatImagePreviewActivity_MembersInjector implements MembersInjector<ChatImagePreviewActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ContentCardManager> contentCardManagerProvider;

  /**
   * All six parameters have different types, so a swapped argument fails to compile. A null
   * provider is not caught here; it only fails when injectMembers calls get on it.
   */
  public ChatImagePreviewActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<ChatManager> chatManagerProvider,
      Provider<ContentCardManager> contentCardManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.contentCardManagerProvider = contentCardManagerProvider;
  }

  public static MembersInjector<ChatImagePreviewActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<ChatManager> chatManagerProvider,
      Provider<ContentCardManager> contentCardManagerProvider) {
    return new ChatImagePreviewActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, chatManagerProvider, contentCardManagerProvider);
  }

  /**
   * The four values for VidaSecureActivity_MembersInjector are set before the activity's own two
   * fields. If a provider throws, fields earlier in this order stay set and later ones keep
   * whatever they held.
   */
  @Override
  public void injectMembers(ChatImagePreviewActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectContentCardManager(instance, contentCardManagerProvider.get());
  }

  /**
   * Writes one field, which is named again in the annotation string. That field must stay
   * reachable from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatImagePreviewActivity.chatManager")
  public static void injectChatManager(ChatImagePreviewActivity instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  /**
   * A null instance throws NullPointerException at the assignment; a null manager is stored as
   * given.
   */
  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.chat.ChatImagePreviewActivity.contentCardManager")
  public static void injectContentCardManager(ChatImagePreviewActivity instance,
      ContentCardManager contentCardManager) {
    instance.contentCardManager = contentCardManager;
  }
}
