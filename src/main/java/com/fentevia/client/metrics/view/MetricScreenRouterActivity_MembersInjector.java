/*
 * Fills six dependency fields of a MetricScreenRouterActivity from Dagger providers. Four of the
 * values belong to the activity's base class and are set through
 * VidaSecureActivity_MembersInjector. The other two, metricManager and customerTaskManager, are
 * set through the static setters here. The providers are kept from construction and resolved only
 * when injectMembers runs, once each and in a fixed order.
 */
package com.fentevia.client.metrics.view;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MetricScreenRouterActivity_MembersInjector implements MembersInjector<MetricScreenRouterActivity> {
  /**
   * Listed first here, ahead of debug storage, unlike the fragment injectors. The constructor,
   * create and injectMembers all follow this order.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Holds the provider whose value is passed to the base class's injectTwilioManager helper.
   */
  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  /**
   * Stores the providers without resolving or checking them. A null one fails only when
   * injectMembers calls get() on it.
   */
  public MetricScreenRouterActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
  }

  @Override
  public void injectMembers(MetricScreenRouterActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
    injectCustomerTaskManager(instance, customerTaskManagerProvider.get());
  }

  /**
   * Matches the constructor argument for argument. The distinct type arguments make a swap a
   * compile error.
   */
  public static MembersInjector<MetricScreenRouterActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider) {
    return new MetricScreenRouterActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, metricManagerProvider, customerTaskManagerProvider);
  }

  /**
   * Writes customerTaskManager directly, so the field must stay visible within the package. This
   * is the last field set on each injection.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.MetricScreenRouterActivity.customerTaskManager")
  public static void injectCustomerTaskManager(MetricScreenRouterActivity instance,
      CustomerTaskManager customerTaskManager) {
    instance.customerTaskManager = customerTaskManager;
  }

  /**
   * Assigns the activity's metricManager field with no check on the value.
   */
  @InjectedFieldSignature("com.fentevia.client.metrics.view.MetricScreenRouterActivity.metricManager")
  public static void injectMetricManager(MetricScreenRouterActivity instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }
}
