/*
 * Dagger module that carries the launch arguments for the consultation-scheduling screen and
 * supplies its activity-scoped bindings. Values passed to the constructor are stored once and
 * forwarded unchanged into the container view model, alongside the managers and repositories
 * Dagger injects. The tracker binding wraps the shared event tracker, and the manager binding
 * exposes an injected implementation under its interface type.
 */
package com.fentevia.client.schedule_consultation

import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.paywall.server.AccountStandingRepository
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManagerImp
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsManager

import dagger.Module
import dagger.Provides

/**
 * The nullable arguments are forwarded exactly as given, with no defaults applied here.
 */
@Module
class ScheduleConsultationModule(
  private val scheduledCall: ScheduledCall?,
  private val isInitialCall: Boolean?,
  private val coachUuid: String?,
  private val callUri: String?,
  private val isFromOnboarding: Boolean,
  private val shouldShowCoachIntro: Boolean,
  private val shouldShowRecommendedTimes: Boolean,
  private val programTitle: String?
) {

  @ActivityScope
  @Provides
  fun provideScheduleConsultationContainerViewModel(
    scheduledCallManager: ScheduledCallManager,
    coachProfilesRepository: CoachProfilesRepository,
    teamsManager: TeamsManager,
    accountStandingRepository: AccountStandingRepository,
    scheduleConsultationManager: ScheduleConsultationManager,
    loginManager: LoginManager
  ): ScheduleConsultationContainerViewModel {
    // The order of arguments must match the implementation's constructor;
    // scheduleConsultationManager comes before coachProfilesRepository here, unlike in this
    // method's parameter list.
    return ScheduleConsultationContainerViewModelImp(
      this.scheduledCall,
      this.isInitialCall,
      this.coachUuid,
      this.callUri,
      this.isFromOnboarding,
      this.shouldShowCoachIntro,
      this.shouldShowRecommendedTimes,
      this.programTitle,
      scheduledCallManager,
      scheduleConsultationManager,
      coachProfilesRepository,
      teamsManager,
      accountStandingRepository,
      loginManager)
  }

  /**
   * One tracker per activity scope, built on the injected EventTracker.
   */
  @ActivityScope
  @Provides
  fun provideScheduleConsultationTracker(
    eventTracker: EventTracker
  ): ScheduleConsultationTracker {
    return ScheduleConsultationTrackerImp(eventTracker)
  }

  @ActivityScope
  @Provides
  fun provideScheduleConsultationManager(
    scheduleConsultationManager: ScheduleConsultationManagerImp
  ): ScheduleConsultationManager {
    // Returns the injected implementation unchanged, so consumers depend only on the interface
    // type.
    return scheduleConsultationManager
  }
}
