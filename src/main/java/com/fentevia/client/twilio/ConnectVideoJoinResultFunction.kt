/*
 * Maps a join-response Result through ConnectVideoJoinResponseMapper, giving a Result that holds
 * an observable of intent results. map is used because the mapper returns an Observable, not a
 * Result.
 */
package com.fentevia.client.twilio

import android.content.Intent
import com.fentevia.client.model.Result
import io.reactivex.Observable

internal class ConnectVideoJoinResultFunction(private val manager: TwilioManagerImp,
                                     private val autoAnswer: Boolean)
    : (Result<TwilioRoomJoinResponse>) -> Result<Observable<Result<Intent>>> {

    override fun invoke(connectResponseResult: Result<TwilioRoomJoinResponse>): Result<Observable<Result<Intent>>> {
        return connectResponseResult.map(ConnectVideoJoinResponseMapper(manager, autoAnswer))
    }
}
