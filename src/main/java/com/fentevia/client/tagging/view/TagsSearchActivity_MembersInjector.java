/*
 * Fills the injected members of a TagsSearchActivity for Dagger. It takes one value from each of
 * four providers and passes it to the matching static setter on
 * VidaSecureActivity_MembersInjector, so every member set here goes through that injector. The
 * providers are held from construction and asked again on every injectMembers call, so whether a
 * call gets a shared or a new object depends on how each provider was bound.
 */
package com.fentevia.client.tagging.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagsSearchActivity_MembersInjector implements MembersInjector<TagsSearchActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  public TagsSearchActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  /**
   * Builds the injector with the providers in the same order as the constructor, and each one
   * fills the member of the matching type.
   */
  public static MembersInjector<TagsSearchActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new TagsSearchActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider);
  }

  /**
   * Each provider's get runs just before its setter, in field order. If a provider throws,
   * injection stops and the members after it stay unset.
   */
  @Override
  public void injectMembers(TagsSearchActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
  }
}
