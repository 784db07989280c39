/*
 * Turns a loaded profile list into a Result-wrapped room intent by passing a
 * BuildRoomProfilesIntent builder to Result.from.
 */
package com.fentevia.client.twilio

import android.content.Intent
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.Result

internal class BuildRoomProfilesMapper(private val sessionData: TwilioSessionData,
                              private val manager: TwilioManagerImp)
    : (List<CoachProfile>) -> Result<Intent> {

    override fun invoke(profiles: List<CoachProfile>): Result<Intent> {
        return Result.from(BuildRoomProfilesIntent(sessionData, profiles, manager))
    }
}
