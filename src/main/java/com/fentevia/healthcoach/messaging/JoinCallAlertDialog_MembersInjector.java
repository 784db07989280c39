package com.fentevia.healthcoach.messaging;

import com.fentevia.client.twilio.TwilioManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinCallAlertDialog_MembersInjector implements MembersInjector<JoinCallAlertDialog> {
  private final Provider<TwilioManager> twilioManagerProvider;

  public JoinCallAlertDialog_MembersInjector(Provider<TwilioManager> twilioManagerProvider) {
    this.twilioManagerProvider = twilioManagerProvider;
  }

  public static MembersInjector<JoinCallAlertDialog> create(
      Provider<TwilioManager> twilioManagerProvider) {
    return new JoinCallAlertDialog_MembersInjector(twilioManagerProvider);
  }

  @Override
  public void injectMembers(JoinCallAlertDialog instance) {
    injectTwilioManager(instance, twilioManagerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.healthcoach.messaging.JoinCallAlertDialog.twilioManager")
  public static void injectTwilioManager(JoinCallAlertDialog instance,
      TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }
}
