/*
 * Turns a loaded team list into a Result-wrapped room intent. It passes a
 * BuildRoomScheduledCallIntent, carrying the scheduled call, teams, manager, auto-answer flag and
 * connection data, to Result.from.
 */
package com.fentevia.client.twilio

import android.content.Intent
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.teams.Team

internal class BuildRoomTeamsMapper(private val scheduledCall: ScheduledCall,
                           private val manager: TwilioManagerImp,
                           private val autoAnswer: Boolean,
                           private val connectionData: TwilioConnectionData)
    : (List<Team>) -> Result<Intent> {

    override fun invoke(teams: List<Team>): Result<Intent> {
        return Result.from(BuildRoomScheduledCallIntent(scheduledCall, teams, manager, autoAnswer,
                connectionData))
    }
}
