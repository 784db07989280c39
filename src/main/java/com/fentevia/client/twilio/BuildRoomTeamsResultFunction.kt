/*
 * Chains a team-list Result into a room-intent Result by flatMapping it with BuildRoomTeamsMapper.
 * This carries the scheduled call, manager, auto-answer flag and connection data held here into
 * the intent builder along with the teams.
 */
package com.fentevia.client.twilio

import android.content.Intent
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.teams.Team

internal class BuildRoomTeamsResultFunction(internal val scheduledCall: ScheduledCall,
                                   internal val manager: TwilioManagerImp,
                                   internal val autoAnswer: Boolean,
                                   internal val connectionData: TwilioConnectionData)
    : (Result<List<Team>>) -> Result<Intent> {

    override fun invoke(teamsResult: Result<List<Team>>): Result<Intent> {
        return teamsResult.flatMap(BuildRoomTeamsMapper(scheduledCall, manager, autoAnswer,
                connectionData))
    }
}
