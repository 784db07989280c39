/*
 * Builds the home tab's HomeTabViewModel by gathering sixteen dependencies and passing them to
 * HomeTabModule's provideHomeTabViewModel. These include the application, experiment and login
 * clients, task, call, consultation, coach, team, goal, metric, habit and storage managers, and
 * the appointment manager. The constructor and create only store the module and the sixteen
 * providers. get() resolves every provider at call time and forwards the values, in the same fixed
 * order, to the static provideHomeTabViewModel, which rejects a null result. The GoalManager,
 * ScheduleConsultationManager and AppointmentManager arguments have the same types that the
 * sibling HomeTabModule factories in this package produce. No view model is cached, so each get()
 * call runs the module method again.
 */
package com.fentevia.client.home;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.goals.model.GoalManager;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.home.model.AppointmentManager;
import com.fentevia.client.home.model.HomeTabViewModel;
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
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata only. This factory itself keeps no HomeTabViewModel, so sharing one instance
 * across requests has to come from whatever wraps it.
 */
@ScopeMetadata("com.fentevia.client.global.scope.ActivityChildScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTabModule_ProvideHomeTabViewModelFactory implements Factory<HomeTabViewModel> {
  // The module that builds the view model; final and used on every get().
  private final HomeTabModule module;

  // Supplies the VidaApplication instance, which becomes the first dependency argument to the
  // module method.
  private final Provider<VidaApplication> appProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  private final Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  // The GoalManager from this provider can be the same type that
  // HomeTabModule_ProvideGoalManagerFactory builds; what the provider returns depends on how it is
  // wired, not on this class.
  private final Provider<GoalManager> goalManagerProvider;

  private final Provider<MetricManager> metricManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider;

  private final Provider<HabitManager> habitManagerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  // The appointment manager comes last in every parameter list here and is the last provider
  // queried in get().
  private final Provider<AppointmentManager> appointmentManagerProvider;

  // Each of the sixteen providers has a distinct type, so passing them in the wrong order fails to
  // compile rather than silently swapping dependencies.
  public HomeTabModule_ProvideHomeTabViewModelFactory(HomeTabModule module,
      Provider<VidaApplication> appProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<GoalManager> goalManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider,
      Provider<HabitManager> habitManagerProvider, Provider<StorageHelper> storageHelperProvider,
      Provider<AppointmentManager> appointmentManagerProvider) {
    this.module = module;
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
  public HomeTabViewModel get() {
    // Arguments are evaluated left to right, so the sixteen providers are queried from the
    // application down to the appointment manager. If any provider throws, the later ones are not
    // queried and provideHomeTabViewModel is never called.
    return provideHomeTabViewModel(module, appProvider.get(), experimentClientProvider.get(), loginManagerProvider.get(), actionHeroManagerProvider.get(), customerTaskManagerProvider.get(), scheduledCallManagerProvider.get(), scheduleConsultationManagerProvider.get(), coachProfilesRepositoryProvider.get(), teamsManagerProvider.get(), goalManagerProvider.get(), metricManagerProvider.get(), historicalDataRxManagerProvider.get(), behaviorMetricGroupManagerProvider.get(), habitManagerProvider.get(), storageHelperProvider.get(), appointmentManagerProvider.get());
  }

  // Has the same effect as the constructor: the providers are stored without being resolved, so
  // building the factory does not build any manager.
  public static HomeTabModule_ProvideHomeTabViewModelFactory create(HomeTabModule module,
      Provider<VidaApplication> appProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<TeamsManager> teamsManagerProvider, Provider<GoalManager> goalManagerProvider,
      Provider<MetricManager> metricManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<BehaviorMetricGroupManager> behaviorMetricGroupManagerProvider,
      Provider<HabitManager> habitManagerProvider, Provider<StorageHelper> storageHelperProvider,
      Provider<AppointmentManager> appointmentManagerProvider) {
    return new HomeTabModule_ProvideHomeTabViewModelFactory(module, appProvider, experimentClientProvider, loginManagerProvider, actionHeroManagerProvider, customerTaskManagerProvider, scheduledCallManagerProvider, scheduleConsultationManagerProvider, coachProfilesRepositoryProvider, teamsManagerProvider, goalManagerProvider, metricManagerProvider, historicalDataRxManagerProvider, behaviorMetricGroupManagerProvider, habitManagerProvider, storageHelperProvider, appointmentManagerProvider);
  }

  // Static so that code which already holds all sixteen dependencies can build the view model
  // without a factory instance. The parameter order matches the module method's order exactly.
  public static HomeTabViewModel provideHomeTabViewModel(HomeTabModule instance,
      VidaApplication app, ExperimentClient experimentClient, LoginManager loginManager,
      ActionHeroManager actionHeroManager, CustomerTaskManager customerTaskManager,
      ScheduledCallManager scheduledCallManager,
      ScheduleConsultationManager scheduleConsultationManager,
      CoachProfilesRepository coachProfilesRepository, TeamsManager teamsManager,
      GoalManager goalManager, MetricManager metricManager,
      HistoricalDataRxManager historicalDataRxManager,
      BehaviorMetricGroupManager behaviorMetricGroupManager, HabitManager habitManager,
      StorageHelper storageHelper, AppointmentManager appointmentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // either yields a view model or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeTabViewModel(app, experimentClient, loginManager, actionHeroManager, customerTaskManager, scheduledCallManager, scheduleConsultationManager, coachProfilesRepository, teamsManager, goalManager, metricManager, historicalDataRxManager, behaviorMetricGroupManager, habitManager, storageHelper, appointmentManager));
  }
}
