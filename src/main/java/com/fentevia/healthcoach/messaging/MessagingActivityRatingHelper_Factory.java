/*
 * Dagger factory that builds MessagingActivityRatingHelper from providers of a login manager,
 * local settings and a teams manager. get() pulls one value from each provider at call time and
 * hands them to newInstance, which calls the helper's constructor. No scope is recorded, so each
 * get() produces a new helper. create is the static way to build the factory from the three
 * providers.
 */
package com.fentevia.healthcoach.messaging;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.LocalSettings;
import com.fentevia.client.teams.TeamsManager;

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
public final class MessagingActivityRatingHelper_Factory implements Factory<MessagingActivityRatingHelper> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  public MessagingActivityRatingHelper_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<LocalSettings> localSettingsProvider, Provider<TeamsManager> teamsManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.teamsManagerProvider = teamsManagerProvider;
  }

  @Override
  public MessagingActivityRatingHelper get() {
    // The providers are queried in constructor-argument order on every call, so any work they do
    // happens here rather than when the factory is built.
    return newInstance(loginManagerProvider.get(), localSettingsProvider.get(), teamsManagerProvider.get());
  }

  public static MessagingActivityRatingHelper_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<LocalSettings> localSettingsProvider, Provider<TeamsManager> teamsManagerProvider) {
    return new MessagingActivityRatingHelper_Factory(loginManagerProvider, localSettingsProvider, teamsManagerProvider);
  }

  // Builds the helper straight from ready-made dependencies, without going through any provider.
  public static MessagingActivityRatingHelper newInstance(LoginManager loginManager,
      LocalSettings localSettings, TeamsManager teamsManager) {
    return new MessagingActivityRatingHelper(loginManager, localSettings, teamsManager);
  }
}
