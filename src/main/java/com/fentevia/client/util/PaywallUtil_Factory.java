/*
 * Dagger factory that builds PaywallUtil from seven providers. get() pulls one value from each
 * provider and calls the package-private constructor, creating a new PaywallUtil on each call,
 * because no caching happens here. create() wraps providers for the graph, while newInstance()
 * takes ready values and skips providers entirely. All three must pass arguments in the
 * constructor's order: payment, user, global config, event logger, login, experiment client, event
 * bus.
 */
package com.fentevia.client.util;

import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.EventLogger;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.manager.PaymentManager;
import com.fentevia.client.manager.UserManager;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallUtil_Factory implements Factory<PaywallUtil> {

  private final Provider<PaymentManager> paymentManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<GlobalConfig> globalConfigProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<ExperimentClient> experimentClientProvider;
  private final Provider<EventBus> eventBusProvider;

  public PaywallUtil_Factory(Provider<PaymentManager> paymentManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventBus> eventBusProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PaywallUtil get() {
    // Whether the managers are shared between PaywallUtil instances depends on how each provider
    // is scoped, since each one is queried per call.
    return new PaywallUtil(paymentManagerProvider.get(), userManagerProvider.get(), globalConfigProvider.get(), eventLoggerProvider.get(), loginManagerProvider.get(), experimentClientProvider.get(), eventBusProvider.get());
  }

  public static PaywallUtil_Factory create(Provider<PaymentManager> paymentManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GlobalConfig> globalConfigProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventBus> eventBusProvider) {
    return new PaywallUtil_Factory(paymentManagerProvider, userManagerProvider, globalConfigProvider, eventLoggerProvider, loginManagerProvider, experimentClientProvider, eventBusProvider);
  }

  /**
   * Builds a PaywallUtil directly from already resolved dependencies, with no provider lookups.
   */
  public static PaywallUtil newInstance(PaymentManager paymentManager, UserManager userManager, GlobalConfig globalConfig, EventLogger eventLogger, LoginManager loginManager, ExperimentClient experimentClient, EventBus eventBus) {
    return new PaywallUtil(paymentManager, userManager, globalConfig, eventLogger, loginManager, experimentClient, eventBus);
  }
}
