/*
 * Builds MessageManager objects for dependency injection. get() draws the seven constructor
 * dependencies from their providers in constructor order and builds the manager through
 * newInstance. It then sets the event bus through BaseManager_MembersInjector before returning.
 * This order matters: every TeamTimeline created later by getTeamTimeline receives the manager's
 * eventBus field, so the bus has to be in place before the first timeline request. create only
 * wraps the eight providers. Each get() call pulls from every provider again, so whether
 * dependencies are shared depends on how those providers are scoped.
 */
package com.fentevia.client.manager;

import android.content.Context;

import com.fentevia.client.global.experiment.ExperimentClient;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageManager_Factory implements Factory<MessageManager> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Kept apart from the constructor arguments because the bus is injected into the inherited field
   * after the manager is built.
   */
  private final Provider<EventBus> eventBusProvider;

  public MessageManager_Factory(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MessageManager_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new MessageManager_Factory(
        persistenceManagerProvider,
        loginManagerProvider,
        experimentClientProvider,
        userManagerProvider,
        teamManagerProvider,
        paymentManagerProvider,
        contextProvider,
        eventBusProvider);
  }

  /**
   * Returns a manager without an event bus. A caller that uses this directly must inject one, for
   * example through MessageManager_MembersInjector, before any timeline is created.
   */
  public static MessageManager newInstance(
      PersistenceManager persistenceManager,
      LoginManager loginManager,
      ExperimentClient experimentClient,
      UserManager userManager,
      TeamManager teamManager,
      PaymentManager paymentManager,
      Context context) {
    return new MessageManager(
        persistenceManager,
        loginManager,
        experimentClient,
        userManager,
        teamManager,
        paymentManager,
        context);
  }

  @Override
  public MessageManager get() {
    MessageManager instance =
        newInstance(
            persistenceManagerProvider.get(),
            loginManagerProvider.get(),
            experimentClientProvider.get(),
            userManagerProvider.get(),
            teamManagerProvider.get(),
            paymentManagerProvider.get(),
            contextProvider.get());
    // Must run before the instance is handed out, so that timelines built from it receive a bus.
    BaseManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }
}
