/*
 * Handles the coach profile lookup for a scheduled call. When the app is backgrounded, it shows a
 * join-room notification titled with the coach's name and the given timeout. It then emits the
 * call paired with a coach name on the manager's notifySubject.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall

internal class ShowJoinRoomNotificationHandler(private val isBackgrounded: Boolean,
                                               private val manager: TwilioManagerImp,
                                               private val titleRes: Int,
                                               private val scheduledCall: ScheduledCall,
                                               private val timeout: Long) : (Result<CoachProfile>) -> Unit {

    override fun invoke(coachProfileResult: Result<CoachProfile>) {
        // The call's own coachDetail name is preferred. The profile result is consulted, and
        // getOrThrow reached, only when coachDetail is null.
        val coachName = scheduledCall.coachDetail?.displayName ?: coachProfileResult.getOrThrow().displayName
        if (isBackgrounded) {
            val title = manager.vidaApplication.getString(titleRes, coachName)
            manager.vidaNotifications.showJoinRoomNotification(scheduledCall.uuid!!, timeout, title)
        }
        // Subscribers are notified even when the app is not backgrounded, with the profile's name
        // when the lookup succeeded.
        manager.notifySubject.onNext(scheduledCall to coachProfileResult.map { it.displayName }.getOrElse(coachName))
    }
}
