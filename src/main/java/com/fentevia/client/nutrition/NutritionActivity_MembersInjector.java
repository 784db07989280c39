/*
 * Fills the injectable fields of a NutritionActivity from eight providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. That method
 * takes one object from each provider. It hands the first four to the static helpers of
 * VidaSecureActivity_MembersInjector, then assigns the last four through this class's own static
 * helpers. Those helpers write straight into the activity, so each target field must not be
 * private.
 */
package com.fentevia.client.nutrition;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NutritionActivity_MembersInjector implements MembersInjector<NutritionActivity> {
  /**
   * The first four providers feed fields that VidaSecureActivity_MembersInjector sets; the
   * remaining four feed fields declared on NutritionActivity itself.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<NutritionContainerViewModel> nutritionContainerViewModelProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<NutritionManager> nutritionManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building an injector costs nothing until
   * injectMembers. The argument order must match create.
   */
  public NutritionActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<NutritionContainerViewModel> nutritionContainerViewModelProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<NutritionManager> nutritionManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.nutritionContainerViewModelProvider = nutritionContainerViewModelProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.nutritionManagerProvider = nutritionManagerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  /**
   * Static entry point taking the same eight providers in the same order as the constructor. Each
   * call returns a new injector.
   */
  public static MembersInjector<NutritionActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<NutritionContainerViewModel> nutritionContainerViewModelProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<NutritionManager> nutritionManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new NutritionActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, nutritionContainerViewModelProvider, teamsManagerProvider, nutritionManagerProvider, actionHeroManagerProvider);
  }

  /**
   * Calls get() exactly once on each provider per injection. Whether two injected activities share
   * an object or receive fresh ones therefore depends on how each provider was bound, not on this
   * class.
   */
  @Override
  public void injectMembers(NutritionActivity instance) {
    // The four fields handled by VidaSecureActivity_MembersInjector are set first, and this
    // activity's own four follow in declaration order.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectNutritionContainerViewModel(instance, nutritionContainerViewModelProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectNutritionManager(instance, nutritionManagerProvider.get());
    injectActionHeroManager(instance, actionHeroManagerProvider.get());
  }

  /**
   * Each of these static helpers sets a single field and can be called alone, for example to place
   * a substitute object before use. The annotation records the fully qualified field that the
   * helper writes.
   */
  @InjectedFieldSignature("com.fentevia.client.nutrition.NutritionActivity.nutritionContainerViewModel")
  public static void injectNutritionContainerViewModel(NutritionActivity instance,
      NutritionContainerViewModel nutritionContainerViewModel) {
    instance.nutritionContainerViewModel = nutritionContainerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.NutritionActivity.teamsManager")
  public static void injectTeamsManager(NutritionActivity instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.NutritionActivity.nutritionManager")
  public static void injectNutritionManager(NutritionActivity instance,
      NutritionManager nutritionManager) {
    instance.nutritionManager = nutritionManager;
  }

  @InjectedFieldSignature("com.fentevia.client.nutrition.NutritionActivity.actionHeroManager")
  public static void injectActionHeroManager(NutritionActivity instance,
      ActionHeroManager actionHeroManager) {
    instance.actionHeroManager = actionHeroManager;
  }
}
