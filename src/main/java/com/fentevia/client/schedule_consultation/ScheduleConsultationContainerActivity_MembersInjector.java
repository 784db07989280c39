/*
 * Fills the injectable fields of a ScheduleConsultationContainerActivity from six Providers, which
 * are handed in once and kept for the life of this injector. Each injectMembers call resolves
 * every Provider anew and writes the results straight into the activity's fields. The four
 * inherited fields go through VidaSecureActivity_MembersInjector, and the two fields the activity
 * declares go through the static methods below. The activity's fields stay unset until
 * injectMembers has run on that instance.
 */
package com.fentevia.client.schedule_consultation;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.BrazeEventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleConsultationContainerActivity_MembersInjector implements MembersInjector<ScheduleConsultationContainerActivity> {
  /**
   * The six Providers are final and never replaced, so every injection by one injector draws from
   * the same sources.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<ScheduleConsultationContainerViewModel> viewModelProvider;

  private final Provider<BrazeEventTracker> brazeTrackerProvider;

  public ScheduleConsultationContainerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<ScheduleConsultationContainerViewModel> viewModelProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
  }

  /**
   * Calls get on each Provider exactly once per call, in field order, so a binding that builds a
   * fresh object yields a new one for every activity injected.
   */
  @Override
  public void injectMembers(ScheduleConsultationContainerActivity instance) {
    // The inherited fields are written first, before the fields this activity declares itself.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBrazeTracker(instance, brazeTrackerProvider.get());
  }

  public static MembersInjector<ScheduleConsultationContainerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<ScheduleConsultationContainerViewModel> viewModelProvider,
      Provider<BrazeEventTracker> brazeTrackerProvider) {
    return new ScheduleConsultationContainerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, viewModelProvider, brazeTrackerProvider);
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this package or this line stops
   * compiling; the annotation names the exact field written.
   */
  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.ScheduleConsultationContainerActivity.viewModel")
  public static void injectViewModel(ScheduleConsultationContainerActivity instance,
      ScheduleConsultationContainerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment as injectViewModel; no null check is made, so a null from the Provider
   * lands in the field as is.
   */
  @InjectedFieldSignature("com.fentevia.client.schedule_consultation.ScheduleConsultationContainerActivity.brazeTracker")
  public static void injectBrazeTracker(ScheduleConsultationContainerActivity instance,
      BrazeEventTracker brazeTracker) {
    instance.brazeTracker = brazeTracker;
  }
}
