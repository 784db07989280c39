/*
 * Chains a profile-list Result into a room-intent Result by flatMapping it with
 * BuildRoomProfilesMapper for the session and manager held here.
 */
package com.fentevia.client.twilio

import android.content.Intent
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.Result

internal class BuildRoomProfilesResultFunction(internal val sessionData: TwilioSessionData,
                                      internal val manager: TwilioManagerImp)
    : (Result<List<CoachProfile>>) -> Result<Intent> {

    override fun invoke(profilesResult: Result<List<CoachProfile>>): Result<Intent> {
        return profilesResult.flatMap(BuildRoomProfilesMapper(sessionData, manager))
    }
}
