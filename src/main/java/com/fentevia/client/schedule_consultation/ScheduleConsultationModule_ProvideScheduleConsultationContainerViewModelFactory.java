/*
 * Builds the ScheduleConsultationContainerViewModel by handing six resolved dependencies to the
 * provider method of ScheduleConsultationModule. The module instance and the Providers are fixed
 * at construction. get resolves each Provider and passes the results, together with the module, to
 * the static provideScheduleConsultationContainerViewModel, which calls the module and rejects a
 * null result. The annotations record an activity scope and no qualifiers, but get keeps no cached
 * value, so each call returns whatever the module method returns at that moment.
 */
package com.fentevia.client.schedule_consultation;

import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.paywall.server.AccountStandingRepository;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleConsultationModule_ProvideScheduleConsultationContainerViewModelFactory implements Factory<ScheduleConsultationContainerViewModel> {
  /**
   * The module whose instance method does the actual construction; any state it holds is shared by
   * every get call.
   */
  private final ScheduleConsultationModule module;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<AccountStandingRepository> accountStandingRepositoryProvider;

  private final Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public ScheduleConsultationModule_ProvideScheduleConsultationContainerViewModelFactory(
      ScheduleConsultationModule module,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<AccountStandingRepository> accountStandingRepositoryProvider,
      Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.accountStandingRepositoryProvider = accountStandingRepositoryProvider;
    this.scheduleConsultationManagerProvider = scheduleConsultationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Resolves all six Providers before the module is called, in parameter order: scheduled calls,
   * coach profiles, teams, account standing, consultation manager, login. A Provider that throws
   * stops the build before the module runs.
   */
  @Override
  public ScheduleConsultationContainerViewModel get() {
    return provideScheduleConsultationContainerViewModel(module, scheduledCallManagerProvider.get(), coachProfilesRepositoryProvider.get(), teamsManagerProvider.get(), accountStandingRepositoryProvider.get(), scheduleConsultationManagerProvider.get(), loginManagerProvider.get());
  }

  /**
   * Only wraps its arguments; no Provider is resolved until get is called.
   */
  public static ScheduleConsultationModule_ProvideScheduleConsultationContainerViewModelFactory create(
      ScheduleConsultationModule module,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<AccountStandingRepository> accountStandingRepositoryProvider,
      Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new ScheduleConsultationModule_ProvideScheduleConsultationContainerViewModelFactory(module, scheduledCallManagerProvider, coachProfilesRepositoryProvider, teamsManagerProvider, accountStandingRepositoryProvider, scheduleConsultationManagerProvider, loginManagerProvider);
  }

  /**
   * Usable without Providers when the dependencies are already at hand. checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null, so a null never reaches the
   * caller.
   */
  public static ScheduleConsultationContainerViewModel provideScheduleConsultationContainerViewModel(
      ScheduleConsultationModule instance, ScheduledCallManager scheduledCallManager,
      CoachProfilesRepository coachProfilesRepository, TeamsManager teamsManager,
      AccountStandingRepository accountStandingRepository,
      ScheduleConsultationManager scheduleConsultationManager, LoginManager loginManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleConsultationContainerViewModel(scheduledCallManager, coachProfilesRepository, teamsManager, accountStandingRepository, scheduleConsultationManager, loginManager));
  }
}
