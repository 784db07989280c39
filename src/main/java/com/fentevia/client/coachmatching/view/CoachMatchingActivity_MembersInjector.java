/*
 * Fills the injected fields of a CoachMatchingActivity from seven providers. injectMembers first
 * sets four fields inherited from the secure activity base class, through
 * VidaSecureActivity_MembersInjector. It then sets the activity's own coach manager, container
 * state and action tracker. Each provider is queried once per injectMembers call, so the activity
 * gets whatever instance each provider hands out at that moment. Each static inject method sets
 * one field and can be called on its own.
 */
package com.fentevia.client.coachmatching.view;

import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker;
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState;
import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.debug.DebugStorage;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachMatchingActivity_MembersInjector implements MembersInjector<CoachMatchingActivity> {
  // Kept as providers so values are resolved at injection time rather than when this injector is
  // constructed.
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<CoachManager> coachManagerProvider;

  private final Provider<CoachMatchingContainerState> containerStateProvider;

  private final Provider<CoachMatchingActionTracker> actionTrackerProvider;

  public CoachMatchingActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<CoachManager> coachManagerProvider,
      Provider<CoachMatchingContainerState> containerStateProvider,
      Provider<CoachMatchingActionTracker> actionTrackerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.coachManagerProvider = coachManagerProvider;
    this.containerStateProvider = containerStateProvider;
    this.actionTrackerProvider = actionTrackerProvider;
  }

  public static MembersInjector<CoachMatchingActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<CoachManager> coachManagerProvider,
      Provider<CoachMatchingContainerState> containerStateProvider,
      Provider<CoachMatchingActionTracker> actionTrackerProvider) {
    // Static entry point that just forwards the seven providers to the constructor.
    return new CoachMatchingActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, coachManagerProvider, containerStateProvider, actionTrackerProvider);
  }

  @Override
  public void injectMembers(CoachMatchingActivity instance) {
    // Inherited fields come first, through the base activity's own static injectors; the
    // activity's three fields follow.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // The field is typed as the CoachManager interface, so any binding for that type, such as a
    // manager built by CoachManagerImp_Factory, is accepted here.
    injectCoachManager(instance, coachManagerProvider.get());
    injectContainerState(instance, containerStateProvider.get());
    injectActionTracker(instance, actionTrackerProvider.get());
  }

  // The annotation names, by fully qualified name, the field this method writes.
  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachMatchingActivity.coachManager")
  public static void injectCoachManager(CoachMatchingActivity instance,
      CoachManager coachManager) {
    // Direct field write, so coachManager must stay accessible from this package or this line will
    // not compile.
    instance.coachManager = coachManager;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachMatchingActivity.containerState")
  public static void injectContainerState(CoachMatchingActivity instance,
      CoachMatchingContainerState containerState) {
    // Plain assignment with no null check; the passed value replaces any current one.
    instance.containerState = containerState;
  }

  @InjectedFieldSignature("com.fentevia.client.coachmatching.view.CoachMatchingActivity.actionTracker")
  public static void injectActionTracker(CoachMatchingActivity instance,
      CoachMatchingActionTracker actionTracker) {
    // Same direct assignment, for the action tracker field.
    instance.actionTracker = actionTracker;
  }
}
