/*
 * Dagger MembersInjector for GoalsActivity built from seven providers. Four of them fill
 * base-activity fields through VidaSecureActivity_MembersInjector's static setters. The remaining
 * three fill goalManager, imageLoader and journeyManager through this class's setters. A single
 * injectMembers call fetches one value per provider and assigns them all in a fixed order.
 */
package com.fentevia.client.goals.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.goals.model.GoalManager;
import com.fentevia.client.journey.repository.JourneyManager;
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
public final class GoalsActivity_MembersInjector implements MembersInjector<GoalsActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<GoalManager> goalManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<JourneyManager> journeyManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so constructing this
   * class has no side effects.
   */
  public GoalsActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<GoalManager> goalManagerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<JourneyManager> journeyManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.goalManagerProvider = goalManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.journeyManagerProvider = journeyManagerProvider;
  }

  @Override
  public void injectMembers(GoalsActivity instance) {
    // Base-activity fields are set first, in the order experimentClient, debugStorage,
    // loginManager, then the fourth base field. Activity-specific fields follow.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    // Own fields come after all base fields. Each get happens once per call to injectMembers.
    injectGoalManager(instance, goalManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectJourneyManager(instance, journeyManagerProvider.get());
  }

  public static MembersInjector<GoalsActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider, Provider<GoalManager> goalManagerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<JourneyManager> journeyManagerProvider) {
    // Argument order matches the constructor exactly. The types are all distinct, so a mismatch
    // would not compile.
    return new GoalsActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, goalManagerProvider, imageLoaderProvider, journeyManagerProvider);
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalsActivity.goalManager")
  public static void injectGoalManager(GoalsActivity instance, GoalManager goalManager) {
    // Plain field write with no null check, so goalManager must be a field this package can reach.
    instance.goalManager = goalManager;
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalsActivity.imageLoader")
  public static void injectImageLoader(GoalsActivity instance, ImageLoader imageLoader) {
    // Sets imageLoader directly. The annotation identifies the target field by its full name.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalsActivity.journeyManager")
  public static void injectJourneyManager(GoalsActivity instance, JourneyManager journeyManager) {
    // Last assignment in injectMembers. The static form lets a caller set only this field.
    instance.journeyManager = journeyManager;
  }
}
