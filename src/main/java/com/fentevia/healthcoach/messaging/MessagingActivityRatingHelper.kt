/*
 * Decides, each time the messaging activity calls checkAndPromptForCoachRating, whether to offer
 * the store rating dialog or a coach feedback dialog. Two dates in LocalSettings act as the
 * schedule. Before the coach date, the call falls through to the app rating check. On or after it,
 * the helper subscribes to the primary coach stream, shows one dialog naming the coach and pushes
 * the coach date a month ahead. Dialog buttons then reschedule or clear the dates, and the coach
 * subscription sits in a shared CompositeDisposable that is cleared when the activity stops.
 */
package com.fentevia.healthcoach.messaging

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LocalSettings
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MessagingActivityRatingHelper @Inject constructor(
    private val loginManager: LoginManager,
    private val localSettings: LocalSettings,
    private val teamsManager: TeamsManager
) {
    /**
     * Holds the coach lookup subscription. clearOnStop calls clear rather than dispose, so the
     * same container accepts new subscriptions on later calls.
     */
    private val disposables = CompositeDisposable()

    /**
     * Show the dialog prompting the user to rate the app once the stored date of the next
     * app rating has been reached.
     */
    private fun showRatingPrompt(context: Activity) {
        // A null date means no app rating prompt is pending, as after the user picks No or OK.
        val dateOfNextAppRating = localSettings.dateOfNextAppRating ?: return

        // The prompt appears only once today is on or after the stored date; for example, a stored
        // Tuesday with today Monday returns here.
        if (DateUtil.getLocalDateNow().isBefore(dateOfNextAppRating)) {
            return
        }

        // Weak reference so the dialog does not leak the activity
        val contextWeakReference = WeakReference(context)

        UserAlert.Builder(context)
            .setTitle(R.string.rate_vida)
            .setMessage(R.string.rate_vida_message)
            .setNeutralButtonWithCancelAction(R.string.later) { dialog, which ->
                val newDate = DateUtil.getLocalDateNow().plusDays(7)
                localSettings.dateOfNextAppRating = newDate
            }
            .setNegativeButton(R.string.no) { dialog, which ->
                localSettings.dateOfNextAppRating = null
            }
            .setPositiveButton(R.string.ok) { dialog, which ->
                // Open the Play Store page for rating; the activity may already be gone
                openStoreListing(contextWeakReference.get())
                localSettings.dateOfNextAppRating = null
            }
            .showSafely()
    }

    /**
     * Wrapped as a LifecycleEventObserver through a method reference; every event other than
     * ON_STOP is ignored.
     */
    private fun clearOnStop(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            disposables.clear()
        }
    }

    fun checkAndPromptForCoachRating(messagingActivity: MessagingActivity) {
        // With no stored date, the first coach prompt falls five days after joining, e.g. joined
        // on day 1, prompt from day 6. A missing join date skips both prompts, and the !! assumes
        // a logged-in user.
        var dateOfNextCoachRating = localSettings.dateOfNextCoachRating
        if (dateOfNextCoachRating == null) {
            val dateJoined = loginManager.loggedInUser!!.dateJoined ?: return
            dateOfNextCoachRating = dateJoined.toLocalDate().plusDays(5)
        }

        // Before the coach date only the app rating prompt is considered, so each call offers at
        // most one of the two dialogs.
        if (DateUtil.getLocalDateNow().isBefore(dateOfNextCoachRating)) {
            showRatingPrompt(messagingActivity)
            return
        }

        // Stopping the activity clears the subscription below, which ends the dialog callbacks
        // until a later call subscribes again.
        messagingActivity.lifecycle.addObserver(LifecycleEventObserver(::clearOnStop))

        // takeUntil passes each result through and completes right after the first one whose
        // isSuccess() is true.
        disposables.add(teamsManager.getPrimaryTeamCoach()
            .takeUntil { it.isSuccess() }
            .observeChangesOnMainThread()
            .subscribeBy(onError = ::logError, onNext = { teamResult ->
                teamResult.bind({ coach ->
                    val localDateNowForPrompt = DateUtil.getLocalDateNow()
                    // The date moves a month ahead before the dialog shows, so Later or cancelling
                    // leaves the next prompt a month away.
                    localSettings.dateOfNextCoachRating = localDateNowForPrompt.plusMonths(1)

                    UserAlert.Builder(messagingActivity)
                        .setTitle(R.string.how_are_we_doing)
                        .setMessage(
                            messagingActivity.getString(
                                R.string.format_coach_rating_prompt_message, coach.coachName
                            )
                        )
                        .setNegativeButtonWithCancelAction(R.string.later) { _, _ -> }
                        .setPositiveButton(R.string.leave_feedback) { _, _ ->
                            localSettings.dateOfNextCoachRating =
                                localSettings.dateOfNextCoachRating!!.minusMonths(1)
                            messagingActivity.showFragment(CoachRatingFragment.newInstance(coach))
                        }
                        .showSafely()
                }, failure = ::logError)
            }))
    }

    private fun openStoreListing(activity: Activity?) {
        // A null activity, such as one already collected through the weak reference, makes this a
        // no-op.
        activity?.let {
            val packageName = activity.packageName

            val marketUri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, marketUri)

            try {
                activity.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                // When no app handles the market URI, this falls back to the web store page; if
                // that also fails, it only logs.
                VLog.warning(logTag, "Market app not found - sending to web", exception)

                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                } catch (innerException: ActivityNotFoundException) {
                    VLog.warning(logTag, "Could not send for app rating on web", innerException)
                }
            }
        }
    }

    /**
     * Serves both as the stream's onError handler and as the failure branch of bind.
     */
    fun logError(throwable: Throwable) {
        VLog.warning(logTag, "Could not find a primary coach to rate", throwable)
    }

    companion object {
        private val logTag = MessagingActivityRatingHelper::class.java.simpleName
    }
}
