/*
 * Runs a survey shown after a missed consultation. The survey is a non-cancelable single-choice
 * dialog with a submit button, and the chosen option index decides what follows: a message-coach
 * dialog, a fixed content card, or a reschedule dialog. The follow-up dialogs and the content card
 * lead to navigation that starts an activity from the held Context, using a LinkTarget intent that
 * carries the shared tracking screen. Only the survey dialog is kept in currentDialog.
 */
package com.fentevia.healthcoach

import android.app.Dialog
import android.content.Context
import com.fentevia.client.eventtracking.ScreenComponentViewEvent
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.schedule_consultation.model.HandleScheduledCallData
import com.fentevia.client.view.TrackableScreenImp
import com.fentevia.client.view.VidaDialog

class NoShowDialogHandler(private val activity: Context) {
    /**
     * Holds the survey dialog so that a second call can dismiss it before showing a new one. The
     * follow-up dialogs are never stored here.
     */
    private var currentDialog: Dialog? = null

    fun showNoShowCallDialog(scheduledCall: HandleScheduledCallData) {
        // Each call gets its own local selection, captured by the choice and submit lambdas. It
        // stays null until the user taps an option.
        var selectedOptionIndex: Int? = null
        currentDialog?.dismiss()
        currentDialog =
            VidaDialog(activity, ScreenComponentViewEvent(trackableScreen)).apply {
                setTitle(
                    activity.getString(
                        R.string.no_show_survey_dialog_title,
                        scheduledCall.coachName
                    )
                )
                setMessage(activity.getString(R.string.no_show_survey_dialog_message))
                showCloseButton(true)
                setCancelable(false)
                setButtonStyle(VidaDialog.ButtonStyle.VERTICAL)

                val items =
                    activity.resources.getStringArray(R.array.appointment_no_show_survey_options)
                // No item is preselected, so submitting without a choice leaves the index null.
                setSingleChoiceItems(items.toList(), null) { _, which ->
                    selectedOptionIndex = which
                }
                setPositiveButton(
                    activity.getString(R.string.submit),
                    submitClickEventId
                ) { _, _ ->
                    when (selectedOptionIndex) {
                        2 -> {
                            showMessageCoachDialog(scheduledCall)
                        }
                        3 -> {
                            openContentCard()
                        }
                        else -> {
                            // Any other choice leads to the reschedule dialog
                            showRescheduleDialog(scheduledCall)
                        }
                    }
                }
            }
        currentDialog?.show()
    }

    /**
     * The reschedule path opens scheduling with recommended times shown.
     */
    private fun showRescheduleDialog(scheduledCall: HandleScheduledCallData) {
        VidaDialog(activity, null).apply {
            setTitle(activity.getString(R.string.no_show_survey_dialog_pathway_0_title))
            setMessage(activity.getString(R.string.no_show_survey_dialog_pathway_0_message))
            showCloseButton(true)
            setCancelable(false)
            setButtonStyle(VidaDialog.ButtonStyle.VERTICAL)
            setPositiveButton(activity.getString(R.string.reschedule_call), null) { _, _ ->
                openScheduleNewConsultation(scheduledCall, true)
            }
            show()
        }
    }

    /**
     * Converts the coach URN to a UUID for the scheduling target and marks whether the
     * consultation is initial, based on the call type.
     */
    private fun openScheduleNewConsultation(
        scheduledCall: HandleScheduledCallData,
        shouldShowRecommendedTimes: Boolean,
    ) {
        val coachUuid = UniqueResourceUtil.urnToUuid(scheduledCall.coachUrn)
        navigate(
            LinkTarget.ScheduleNewConsultation(
                coachUuid,
                isInitialConsult = scheduledCall.callType.isInitialConsult(),
                shouldShowRecommendedTimes = shouldShowRecommendedTimes,
            )
        )
    }

    /**
     * Offers two ways forward: messaging the team chat, or rescheduling. The reschedule button
     * here opens scheduling without recommended times.
     */
    private fun showMessageCoachDialog(scheduledCall: HandleScheduledCallData) {
        VidaDialog(activity, null).apply {
            setTitle(activity.getString(R.string.no_show_survey_dialog_pathway_1_title))
            setMessage(
                activity.getString(
                    R.string.no_show_survey_dialog_pathway_1_message,
                    scheduledCall.coachName
                )
            )
            showCloseButton(true)
            setCancelable(false)
            setButtonStyle(VidaDialog.ButtonStyle.VERTICAL)
            setPositiveButton(activity.getString(R.string.send_a_message), null) { _, _ ->
                navigate(LinkTarget.Chat(teamUrn = scheduledCall.teamUrn))
            }
            setNegativeButton(activity.getString(R.string.reschedule_call), null) { _, _ ->
                openScheduleNewConsultation(scheduledCall, false)
            }
            show()
        }
    }

    private fun openContentCard() {
        navigate(LinkTarget.ReadContentCard(contentCardUrn))
    }

    /**
     * Every navigation from this handler passes the same trackable screen, so analytics attribute
     * it to the survey.
     */
    private fun navigate(linkTarget: LinkTarget) {
        activity.startActivity(linkTarget.generateIntent(activity, trackableScreen))
    }

    companion object {
        /**
         * A fixed content-card identifier opened by option index 3.
         */
        private const val contentCardUrn = "urn:vida:content-card:eeacc84c-e02a-41d2-9a4d-c5d2f784f8e6"

        private val trackableScreen =
            TrackableScreenImp(
                "app_open",
                "appointment_no_show_survey",
            )

        private const val submitClickEventId = "appointment_no_show_survey_submit_button_click_event"
    }
}
