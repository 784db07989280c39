/*
 * Builds the video room launch intent from a list of coach profiles. Profiles whose user is the
 * caller or the callee are recorded as room participants on the shared manager, along with the
 * logged-in user. The intent is then created on the first call only and reused after that.
 */
package com.fentevia.client.twilio

import android.content.Intent
import com.fentevia.client.global.VLog
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.UserDetail
import com.fentevia.client.util.logTag

internal class BuildRoomProfilesIntent(private val sessionData: TwilioSessionData,
                                       private val profiles: List<CoachProfile>,
                                       private val manager: TwilioManagerImp) : () -> Intent {

    override fun invoke(): Intent {

        // Both session endpoints are resource URIs, so converting them to UUIDs lets them be
        // compared with each profile's user uuid.
        val calleeUuid = UniqueResourceUtil.resourceUriToUuid(sessionData.to)
        val callerUuid = UniqueResourceUtil.resourceUriToUuid(sessionData.from)

        manager.apply {
            profiles.filter { profile ->
                val profileUser = profile.user
                (profileUser.uuid == calleeUuid || profileUser.uuid == callerUuid)
            }.forEach { c ->
                val uuid = c.user.uuid
                // putIfAbsent keeps any entry already stored for that uuid, so a repeated profile
                // never replaces an earlier participant.
                roomParticipants.putIfAbsent(uuid, UserDetail(c.user))
            }

            // the logged-in user is a participant too
            val me = loginManager.loggedInUser
            if (null != me) {
                roomParticipants.putIfAbsent(me.uuid, UserDetail(me))
            }

            VLog.d(logTag(manager), { "launchTwilioSession(): participant count = ${roomParticipants.size}" })

            // the room intent is created only once
            synchronized(roomIdObservable) {
                // The null check runs under the lock on roomIdObservable, so concurrent callers
                // share the first intent built. Once roomIntent is set, this session's data is not
                // used to build it again.
                if (roomIntent == null) {
                    roomIntent = TwilioManager.createIntent(vidaApplication, sessionData)
                    roomId = sessionData.connectionData!!.roomId
                }
                return roomIntent!!
            }
        }
    }
}
