/*
 * Fills the injected fields of an UpdateTrackedMetricActivity from six Dagger providers. The
 * providers are fixed at construction. Each injectMembers call asks every provider for a value,
 * hands four of them to the secure base activity's injector helpers, and then sets the activity's
 * own eventTracker and metricManager fields.
 */
package com.fentevia.client.tracking.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateTrackedMetricActivity_MembersInjector implements MembersInjector<UpdateTrackedMetricActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  // Only stores the providers. Nothing is requested from them until injectMembers runs.
  public UpdateTrackedMetricActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<MetricManager> metricManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.metricManagerProvider = metricManagerProvider;
  }

  // Static entry point that does the same as the constructor.
  public static MembersInjector<UpdateTrackedMetricActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<MetricManager> metricManagerProvider) {
    return new UpdateTrackedMetricActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, eventTrackerProvider, metricManagerProvider);
  }

  @Override
  public void injectMembers(UpdateTrackedMetricActivity instance) {
    // Fields declared on the base activity are set through its injector first, followed by the two
    // fields declared on this activity. Every call asks each provider again, so repeated injection
    // requests each dependency again.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectMetricManager(instance, metricManagerProvider.get());
  }

  // Assigns the field directly, so eventTracker must not be private and must be reachable from
  // this package. The annotation names the field this method writes.
  @InjectedFieldSignature("com.fentevia.client.tracking.view.UpdateTrackedMetricActivity.eventTracker")
  public static void injectEventTracker(UpdateTrackedMetricActivity instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  // Same direct assignment for metricManager, with the same visibility requirement.
  @InjectedFieldSignature("com.fentevia.client.tracking.view.UpdateTrackedMetricActivity.metricManager")
  public static void injectMetricManager(UpdateTrackedMetricActivity instance,
      MetricManager metricManager) {
    instance.metricManager = metricManager;
  }
}
