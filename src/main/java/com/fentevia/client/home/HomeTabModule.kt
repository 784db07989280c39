/*
 * Provides the Home tab's view model and the managers and trackers that it and the tab's screens
 * use, each built as a concrete implementation from bindings Dagger supplies. Some providers feed
 * others: the appointment manager, consultation manager and goal manager made here are parameters
 * of provideHomeTabViewModel, and the goals tracker is a parameter of provideGoalManager, so
 * Dagger resolves those first. Each provider returns an interface or manager type, so consumers
 * never name the Imp classes.
 */
package com.fentevia.client.home

import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.customertasks.server.TaskManager
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.global.scope.ActivityChildScope
import com.fentevia.client.goals.GoalsActionTracker
import com.fentevia.client.goals.GoalsActionTrackerImp
import com.fentevia.client.goals.model.GoalManager
import com.fentevia.client.goals.model.GoalManagerImp
import com.fentevia.client.goals.server.GoalsStorageManager
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.HabitTrackerImp
import com.fentevia.client.home.model.AppointmentManager
import com.fentevia.client.home.model.HomeTabViewModel
import com.fentevia.client.home.model.HomeTabViewModelImp
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.manager.BehaviorMetricGroupManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker
import com.fentevia.client.schedule_consultation.ScheduleConsultationTrackerImp
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManagerImp
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsManager
import com.fentevia.healthcoach.VidaApplication
import dagger.Module
import dagger.Provides

/**
 * Everything here is scoped to the Home tab component, so the tab and its child screens share one
 * view model, appointment manager and set of trackers.
 */
@Module
class HomeTabModule {

    /**
     * Within one component, the first request builds the view model and later requests reuse it.
     * Its appointmentManager, scheduleConsultationManager and goalManager come from this module's
     * own scoped providers, so the view model shares those instances with any fragment that
     * injects them.
     */
    @ActivityChildScope
    @Provides
    fun provideHomeTabViewModel(
        app: VidaApplication,
        experimentClient: ExperimentClient,
        loginManager: LoginManager,
        actionHeroManager: ActionHeroManager,
        customerTaskManager: CustomerTaskManager,
        scheduledCallManager: ScheduledCallManager,
        scheduleConsultationManager: ScheduleConsultationManager,
        coachProfilesRepository: CoachProfilesRepository,
        teamsManager: TeamsManager,
        goalManager: GoalManager,
        metricManager: MetricManager,
        historicalDataRxManager: HistoricalDataRxManager,
        behaviorMetricGroupManager: BehaviorMetricGroupManager,
        habitManager: HabitManager,
        storageHelper: StorageHelper,
        appointmentManager: AppointmentManager,
    ): HomeTabViewModel {
        // Arguments are passed by position, so their order must match HomeTabViewModelImp's
        // constructor. Adding a dependency means adding it both to the parameter list above and to
        // this call.
        return HomeTabViewModelImp(
            app, experimentClient, loginManager, actionHeroManager, customerTaskManager, scheduledCallManager,
            scheduleConsultationManager, coachProfilesRepository, teamsManager, goalManager, metricManager,
            historicalDataRxManager, behaviorMetricGroupManager, habitManager, storageHelper, appointmentManager
        )
    }

    /**
     * One AppointmentManager per component, so the instance handed to the view model is the same
     * one any injected fragment receives.
     */
    @ActivityChildScope
    @Provides
    fun provideAppointmentManager(
        coachProfilesRepository: CoachProfilesRepository,
        customerTaskManager: CustomerTaskManager,
        scheduledCallManager: ScheduledCallManager,
        imageLoader: ImageLoader,
    ): AppointmentManager {
        return AppointmentManager(coachProfilesRepository, customerTaskManager, scheduledCallManager, imageLoader)
    }

    /**
     * Binds the ScheduleConsultationManager interface to ScheduleConsultationManagerImp for this
     * component; the view model gets this instance.
     */
    @ActivityChildScope
    @Provides
    fun provideScheduleConsultationManager(
        scheduledCallManager: ScheduledCallManager,
        customerTaskManager: CustomerTaskManager,
        actionHeroManager: ActionHeroManager,
    ): ScheduleConsultationManager {
        return ScheduleConsultationManagerImp(scheduledCallManager, customerTaskManager, actionHeroManager)
    }

    /**
     * GoalManagerImp receives the tracker from provideGoalsActionTracker below, so the goal
     * manager and any fragment that injects GoalsActionTracker use one tracker instance.
     */
    @ActivityChildScope
    @Provides
    fun provideGoalManager(
        storageManager: GoalsStorageManager,
        taskManager: TaskManager,
        customerTaskManager: CustomerTaskManager,
        goalsActionTracker: GoalsActionTracker,
        actionHeroManager: ActionHeroManager,
    ): GoalManager {
        return GoalManagerImp(storageManager, taskManager, customerTaskManager, goalsActionTracker, actionHeroManager)
    }

    /**
     * Unlike the consultation and habit trackers below, the goals tracker needs the login manager
     * as well as the event tracker.
     */
    @ActivityChildScope
    @Provides
    fun provideGoalsActionTracker(eventTracker: EventTracker, loginManager: LoginManager): GoalsActionTracker {
        return GoalsActionTrackerImp(eventTracker, loginManager)
    }

    /**
     * No other provider in this module consumes the consultation tracker or the habit tracker;
     * they reach screens only through injection.
     */
    @ActivityChildScope
    @Provides
    fun provideScheduleConsultationTracker(eventTracker: EventTracker): ScheduleConsultationTracker {
        return ScheduleConsultationTrackerImp(eventTracker)
    }

    @ActivityChildScope
    @Provides
    fun provideHabitTracker(eventTracker: EventTracker): HabitTracker {
        return HabitTrackerImp(eventTracker)
    }
}
