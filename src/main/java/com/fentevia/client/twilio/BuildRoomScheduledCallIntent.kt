/*
 * Builds the video room launch intent for a scheduled call and records the room's participants on
 * the shared manager. The coach, and any specialist found among the call's participants, are
 * stored marked as coaches. The other participants and the logged-in user are then added without
 * overwriting those entries. Under a lock on roomIdObservable, the intent is built only on the
 * first call, from session data drawn from the call, its team and the connection data, and the
 * same intent is returned afterwards.
 */
package com.fentevia.client.twilio

import android.content.Intent
import com.fentevia.client.global.VLog
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.User
import com.fentevia.client.model.UserDetail
import com.fentevia.client.model.type.NotificationType
import com.fentevia.client.teams.Team
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import org.joda.time.DateTime

internal class BuildRoomScheduledCallIntent(private val scheduledCall: ScheduledCall,
                                            private val teams: List<Team>,
                                            private val manager: TwilioManagerImp,
                                            private val autoAnswer: Boolean,
                                            private val connectionData: TwilioConnectionData)
    : () -> Intent {

    override fun invoke(): Intent {

        // The coach URI is converted to a URN so it can be compared with each team's
        // primaryCoachUrn. When no team matches, team stays null and the session's team URI below
        // becomes an empty string.
        val coachUrn = User.toUrn(scheduledCall.coachResourceURI)
        val team = teams.firstOrNull { it.primaryCoachUrn == coachUrn }

        val call = scheduledCall
        manager.apply {
            // Coach and specialist are added before the plain participant list, so putIfAbsent
            // keeps their isCoach = true copies.
            if (call.coachDetail != null) {
                roomParticipants.putIfAbsent(call.coachDetail!!.uuid, call.coachDetail!!.copy(isCoach = true))
            }

            if (null != call.specialistResourceURI) {
                // The specialist is marked as a coach only if the call's participants list holds
                // their uuid; otherwise nothing is added for them at this step.
                val uuid = UniqueResourceUtil.extractUuid(call.specialistResourceURI!!)
                val s: UserDetail? = call.participants.firstOrNull { it.uuid == uuid }
                if (s != null) {
                    roomParticipants.putIfAbsent(s.uuid, s.copy(isCoach = true))
                }
            }

            for (p in call.participants) {
                roomParticipants.putIfAbsent(p.uuid, p)
            }

            // the logged-in user is a participant too
            val me = loginManager.loggedInUser
            if (null != me) {
                roomParticipants.putIfAbsent(me.uuid, UserDetail(me))
            }

            VLog.d(logTag(manager), { "launchTwilioSession(): participant count = ${roomParticipants.size}" })

            // the room intent is created only once
            synchronized(roomIdObservable) {
                if (roomIntent == null) {
                    // The title names the coach only when auto-answering and coachDetail is
                    // present; otherwise the generic incoming-call string is used. A null customer
                    // URI falls back to an empty string, and the timestamp is the current time in
                    // epoch seconds.
                    val sessionData = TwilioSessionData(
                            call.coachResourceURI,
                            call.customerResourceURI ?: "",
                            if (autoAnswer && call.coachDetail != null)
                                vidaApplication.getString(R.string.notification_join_room_now_title, call.coachDetail!!.displayName)
                            else
                                vidaApplication.getString(R.string.incoming_video_call_from_vida),
                            NotificationType.RTC_TWILIO_INVITE.id,
                            team?.urn?.let { Team.toUri(it) } ?: "",
                            DateUtil.formatDateTimeAsEpochSeconds(DateTime.now()),
                            connectionData,
                            call,
                            "/calendaring/api/v4/scheduledcall/?uuid=${call.uuid}",
                            autoAnswer,
                            false)
                    roomIntent = TwilioManager.createIntent(vidaApplication, sessionData)
                    // roomId comes from the connection data passed in, not from the call, and is
                    // set only together with the first intent.
                    roomId = connectionData.roomId
                }
                return roomIntent!!
            }
        }
    }
}
