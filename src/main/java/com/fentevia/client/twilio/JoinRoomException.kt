package com.fentevia.client.twilio

import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.server.NetworkException

/**
 * A failed join-room request together with the scheduled call it was for (null when the call is
 * unknown). Message, route and status code are those of the network error, so the join error
 * screen reads the error type from the status code and offers the call for rescheduling.
 */
class JoinRoomException(
    networkException: NetworkException,
    val scheduledCall: ScheduledCall?
) : NetworkException(networkException.message, networkException.route, networkException.statusCode)
