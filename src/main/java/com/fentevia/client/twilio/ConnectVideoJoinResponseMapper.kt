/*
 * Hands a room join response straight to the manager's buildRoomOrError, together with the
 * auto-answer flag, and returns the observable of intent results it produces.
 */
package com.fentevia.client.twilio

import android.content.Intent
import com.fentevia.client.model.Result
import io.reactivex.Observable

internal class ConnectVideoJoinResponseMapper(private val manager: TwilioManagerImp,
                                     private val autoAnswer: Boolean)
    : (TwilioRoomJoinResponse) -> Observable<Result<Intent>> {

    override fun invoke(response: TwilioRoomJoinResponse): Observable<Result<Intent>> {
        return manager.buildRoomOrError(response, autoAnswer)
    }
}
