/*
 * Supplies HomeTabViewModelImp objects to Dagger from sixteen providers. The constructor or create
 * stores them, and get() resolves every one and passes the values through newInstance to the
 * HomeTabViewModelImp constructor, so the argument order must match in all four places. The
 * factory keeps no state beyond these providers. AppointmentManager_Factory is itself a Factory of
 * AppointmentManager, so it can fill the last slot. Three dependencies passed here directly (coach
 * profiles, customer tasks, scheduled calls) are also ones that AppointmentManager takes.
 */
package com.fentevia.client.home.model;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.goals.model.GoalManager;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.BehaviorMetricGroupManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.metrics.manager.MetricManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HomeTabViewModelImp_Factory implements Factory<HomeTabViewModelImp> {
  /**
   * The application object is treated like any other dependency, and its provider is asked for it
   * on every get().
   */
  private final Provider<VidaApplication> appProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  /**
   * ScheduleConsultationManager and ScheduledCallManager are separate types despite their similar
   * names. The compiler rejects a swap between them, which it would not do for two providers of
   * one type.
   */
  private final Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<GoalManager> goalManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider;

  private final Provider<HabitManager> habitManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  /**
   * If the graph binds this to an AppointmentManager_Factory, each get() here also sets off that
   * factory's own four provider lookups.
   */
  private final Provider<AppointmentManager> appointmentManagerProvider;

  /**
   * The constructor only stores references; no provider is called and nothing is checked for null
   * until get() runs.
   */
  public HomeTabViewModelImp_Factory(
      Provider<VidaApplication> appProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<GoalManager> goalManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider,
      Provider<HabitManager> habitManagerProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<AppointmentManager> appointmentManagerProvider) {
    // The order of these assignments does not matter, because each final field is set exactly once
    // here.
    this.appProvider = appProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
    this.scheduleConsultationManagerProvider = scheduleConsultationManagerProvider;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.goalManagerProvider = goalManagerProvider;
    this.metricManagerProvider = metricManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.behaviorMetricGroupManagerProvider = behaviorMetricGroupManagerProvider;
    this.habitManagerProvider = habitManagerProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.appointmentManagerProvider = appointmentManagerProvider;
  }

  @Override
  public HomeTabViewModelImp get() {
    // Arguments follow the HomeTabViewModelImp constructor order. All sixteen parameter types
    // differ, so a reorder that mismatches types fails to compile instead of silently
    // misassigning. If any provider throws, the exception leaves get(), and the providers earlier
    // in the list have already been called, since Java evaluates arguments left to right.
    return newInstance(
        appProvider.get(),
        experimentClientProvider.get(),
        loginManagerProvider.get(),
        actionHeroManagerProvider.get(),
        customerTaskManagerProvider.get(),
        scheduledCallManagerProvider.get(),
        scheduleConsultationManagerProvider.get(),
        coachProfilesRepositoryProvider.get(),
        teamsManagerProvider.get(),
        goalManagerProvider.get(),
        metricManagerProvider.get(),
        historicalDataRxManagerProvider.get(),
        behaviorMetricGroupManagerProvider.get(),
        habitManagerProvider.get(),
        storageHelperProvider.get(),
        appointmentManagerProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It returns the concrete factory, which
   * callers can hold as a Provider of HomeTabViewModelImp.
   */
  public static HomeTabViewModelImp_Factory create(
      Provider<VidaApplication> appProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<GoalManager> goalManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider,
      Provider<HabitManager> habitManagerProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<AppointmentManager> appointmentManagerProvider) {
    return new HomeTabViewModelImp_Factory(
        appProvider,
        experimentClientProvider,
        loginManagerProvider,
        actionHeroManagerProvider,
        customerTaskManagerProvider,
        scheduledCallManagerProvider,
        scheduleConsultationManagerProvider,
        coachProfilesRepositoryProvider,
        teamsManagerProvider,
        goalManagerProvider,
        metricManagerProvider,
        historicalDataRxManagerProvider,
        behaviorMetricGroupManagerProvider,
        habitManagerProvider,
        storageHelperProvider,
        appointmentManagerProvider);
  }

  /**
   * Builds a view model from objects that are already resolved, skipping the providers entirely.
   * No argument is checked here; each one goes straight to the constructor.
   */
  public static HomeTabViewModelImp newInstance(VidaApplication app,
      ExperimentClient experimentClient, LoginManager loginManager,
      ActionHeroManager actionHeroManager, CustomerTaskManager customerTaskManager,
      ScheduledCallManager scheduledCallManager,
      ScheduleConsultationManager scheduleConsultationManager,
      CoachProfilesRepository coachProfilesRepository, TeamsManager teamsManager,
      GoalManager goalManager, MetricManager metricManager,
      HistoricalDataRxManager historicalDataRxManager,
      BehaviorMetricGroupManager behaviorMetricGroupManager, HabitManager habitManager,
      StorageHelper storageHelper, AppointmentManager appointmentManager) {
    // The view model receives an AppointmentManager alongside the three collaborators that
    // AppointmentManager itself takes. Whether these are the same objects depends on their
    // bindings, not on this code.
    return new HomeTabViewModelImp(
        app,
        experimentClient,
        loginManager,
        actionHeroManager,
        customerTaskManager,
        scheduledCallManager,
        scheduleConsultationManager,
        coachProfilesRepository,
        teamsManager,
        goalManager,
        metricManager,
        historicalDataRxManager,
        behaviorMetricGroupManager,
        habitManager,
        storageHelper,
        appointmentManager);
  }
}
