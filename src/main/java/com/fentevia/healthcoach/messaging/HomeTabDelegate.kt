/*
 * Declares the callbacks a home tab uses to open goals, consultation, program unit, food journal,
 * tracker, behavior and metric editing screens, play videos and add a call to the calendar. It
 * also exposes the image loader and event tracker that the implementer supplies; how each screen
 * is shown is left to the implementation.
 */
package com.fentevia.healthcoach.messaging

import android.net.Uri
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.model.BehaviorMetricGroup
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.model.type.MealType
import com.fentevia.client.model.type.ScheduledCallType
import org.joda.time.LocalDate

interface HomeTabDelegate {

    /**
     * Builds [GoalsFragment] and shows the current fragment for [localDate]
     */
    fun showGoals(localDate: LocalDate?)

    /**
     * Builds [ConsultationFragment] and launches
     */
    fun showConsultationFragment(scheduledCall: ScheduledCall? = null,
                                 coach: User? = null,
                                 scheduledCallType: ScheduledCallType? = null,
                                 taskState: String? = null)
    /**
     * Builds [ProgramUnitInstanceFragment] and launches ProgramUnitInstance
     */
    fun showProgramUnitInstance(resourceUri: String)

    /**
     * mealType is nullable, so the journal can be opened without one.
     */
    fun showFoodJournal(mealType: MealType?)

    fun showBelnovelConnect()

    /**
     * Builds [MedicationsTrackerFragment] and launches
     */
    fun showMedicationsTracker()

    /**
     * Builds [ThoughtTrackerFragment] and launches
     */
    fun showThoughtTracker()

    /**
     * Builds [BehaviorHomeFragment] and launches
     */
    fun showBehaviorHome(behaviorMetricGroup: BehaviorMetricGroup?)

    /**
     * The group name and task are both nullable; shouldShowAllMetrics is passed to the
     * implementation as is.
     */
    fun editMetricGroup(
        metricGroupName: String?,
        metricTask: DailyMetricTask?,
        shouldShowAllMetrics: Boolean
    )

    /**
     * The URI and title may be null, but screenName and videoType are required, which pairs the
     * playback with a VideoScreenTracker video type.
     */
    fun playVideo(videoUri: Uri?,
                  title: String?,
                  screenName: String,
                  videoType: VideoScreenTracker.VideoType)

    /**
     * Opens the native calendar to add event
     */
    fun showAddToCalendar(scheduledCall: ScheduledCall, coach: User)

    /**
     * Callers load images and track events through the implementer's instances rather than
     * creating their own.
     */
    val imageLoader: ImageLoader

    val eventTracker: EventTracker
}
