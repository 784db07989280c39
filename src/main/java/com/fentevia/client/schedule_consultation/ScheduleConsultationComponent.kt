/*
 * Declares a Dagger component that injects the consultation-scheduling activity and its fragments
 * with one activity-scoped graph. Its bindings come from ScheduleConsultationModule plus whatever
 * VidaComponent exposes. One graph is shared by all injected targets, so every activity-scoped
 * binding it creates is shared among them.
 */
package com.fentevia.client.schedule_consultation

import com.fentevia.client.coachmatching.view.CoachOnBoardingConfirmationFragment
import com.fentevia.client.dagger.ComponentInjector
import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.registration.view.RegistrationFreeTrialFragment
import com.fentevia.client.schedule_consultation.view.ConsultationTimeSelectionFragment
import com.fentevia.client.schedule_consultation.view.RecommendedScheduleConsultationFragment
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationConfirmedFragment
import com.fentevia.client.schedule_consultation.view.ScheduleConsultationFragment
import dagger.Component

/**
 * Since VidaComponent is a dependency, building this component needs a VidaComponent instance, and
 * only that component's exposed bindings are visible here.
 */
@ActivityScope
@Component(modules = [ScheduleConsultationModule::class], dependencies = [VidaComponent::class])
interface ScheduleConsultationComponent : ComponentInjector {
  /**
   * Fragments from the coach-matching and registration packages are also injected through this
   * graph.
   */
  fun inject(coachOnBoardingConfirmationFragment: CoachOnBoardingConfirmationFragment)
  fun inject(registrationFreeTrialFragment: RegistrationFreeTrialFragment)
  fun inject(scheduleConsultationContainerActivity: ScheduleConsultationContainerActivity)
  fun inject(consultationTimeSelectionFragment: ConsultationTimeSelectionFragment)
  fun inject(recommendedScheduleConsultationFragment: RecommendedScheduleConsultationFragment)
  fun inject(scheduleConsultationCancelledFragment: ScheduleConsultationCancelledFragment)
  fun inject(scheduleConsultationConfirmedFragment: ScheduleConsultationConfirmedFragment)
  fun inject(scheduleConsultationFragment: ScheduleConsultationFragment)
}
