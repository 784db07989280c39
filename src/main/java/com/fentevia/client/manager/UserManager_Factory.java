/*
 * Supplies UserManager instances to Dagger from seven providers held as fields. get() draws a
 * value from each provider, runs the constructor, which also loads teams from persistence, and
 * then sets the BaseManager event bus through BaseManager_MembersInjector. create only wraps the
 * providers, and newInstance calls the constructor directly.
 */
package com.fentevia.client.manager;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public UserManager_Factory(Provider<EventBus> eventBusProvider,
      Provider<UserCache> userCacheProvider, Provider<TeamManager> teamManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userCacheProvider = userCacheProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public UserManager get() {
    // Each call asks every provider again, so whether dependencies are shared across instances
    // depends on how each binding is scoped.
    UserManager instance = new UserManager(eventBusProvider.get(), userCacheProvider.get(), teamManagerProvider.get(), loginManagerProvider.get(), experimentClientProvider.get(), persistenceManagerProvider.get(), imageLoaderProvider.get());
    // Runs after construction because members injection needs an existing instance; the event bus
    // provider is queried here a second time, separately from the constructor argument.
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static UserManager_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UserCache> userCacheProvider, Provider<TeamManager> teamManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new UserManager_Factory(eventBusProvider, userCacheProvider, teamManagerProvider, loginManagerProvider, experimentClientProvider, persistenceManagerProvider, imageLoaderProvider);
  }

  public static UserManager newInstance(EventBus eventBus, UserCache userCache,
      TeamManager teamManager, LoginManager loginManager, ExperimentClient experimentClient,
      PersistenceManager persistenceManager, ImageLoader imageLoader) {
    // Unlike get(), this performs no members injection, so the BaseManager event bus is left for
    // the caller to set.
    return new UserManager(eventBus, userCache, teamManager, loginManager, experimentClient, persistenceManager, imageLoader);
  }
}
