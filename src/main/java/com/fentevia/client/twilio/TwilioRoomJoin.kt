/*
 * Asks the server for the room id and token for one reservation with a GET that carries the
 * reservation uuid as a query parameter. The JSON body is parsed into TwilioRoomJoinResponse. The
 * callback then copies the request's status code onto that response and stores any returned
 * scheduled call through the ScheduledCallManager. The companion turns a status code into a
 * NetworkException with a readable message, or into a JoinRoomException that also carries a
 * scheduled call.
 */
package com.fentevia.client.twilio

import com.google.gson.Gson
import com.fentevia.client.model.ApiRoute
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.server.NetworkException
import com.fentevia.client.server.RequestData

/**
 *-----------------------------
 * Twilio room join
 *
 * GET multi-media-communications/join-room?uuid=[reservation_uuid]
 * Requests the room id and token for a scheduled call.
 *-----------------------------
 */
class TwilioRoomJoin(
    private val scheduledCallManager: ScheduledCallManager, // stores the scheduled call returned with the room
    private val reservationUuid: String
) : BaseApiRequest<TwilioRoomJoinResponse>(
    null,
    BaseApiRequest.Method.GET,
    BaseApiRequest.ApiVersion.IMPLIED_NONE,
    JOIN_ROOM_PATH
) {
    /**
     * Codes 206 and 207 carry the too-late and too-early meanings here, and the negative codes are
     * not HTTP statuses.
     */
    companion object {
        const val JOIN_ROOM_PATH = "multi-media-communications/join-room"
        const val ERROR_CODE_TOO_EARLY = "JOIN_ROOM_TOO_EARLY"
        const val ERROR_CODE_TOO_LATE = "JOIN_ROOM_EXPIRED"
        const val ERROR_CODE_SUCCESS = "SUCCESS"
        const val STATUS_CODE_TOO_EARLY = 207
        const val STATUS_CODE_TOO_LATE = 206
        const val STATUS_CODE_CANCELLED = -1002
        const val STATUS_CODE_NO_SHOW = -1001
        const val STATUS_CODE_RESCHEDULED = -1000
        const val STATUS_CODE_NOT_FOUND = 404
        const val STATUS_CODE_CALL_UNAUTHORIZED = 401
        const val STATUS_CODE_USER_UNAUTHORIZED = 403

        /**
         * Any code not listed falls to the generic message. For example, 500 gives "HTTP status
         * code 500". The route is always the bare join path, without the uuid.
         */
        @JvmStatic
        fun fromStatusCode(statusCode: Int) = NetworkException(
            when(statusCode) {
                STATUS_CODE_CALL_UNAUTHORIZED -> "Call not authorized"
                STATUS_CODE_USER_UNAUTHORIZED -> "User not authorized for the call"
                STATUS_CODE_NO_SHOW -> "No one attended the scheduled call"
                STATUS_CODE_RESCHEDULED -> "Scheduled call was rescheduled"
                STATUS_CODE_NOT_FOUND -> "Scheduled call does not exist"
                STATUS_CODE_CANCELLED -> "Scheduled call was cancelled"
                STATUS_CODE_TOO_LATE -> "Too late to join room"
                STATUS_CODE_TOO_EARLY -> "Too early to join room"
                else -> "HTTP status code $statusCode"
            },
            ApiRoute(JOIN_ROOM_PATH),
            statusCode
        )

        /**
         * Builds the NetworkException with the overload above and then wraps it with the call.
         */
        @JvmStatic
        fun fromStatusCode(statusCode: Int, scheduledCall: ScheduledCall) = JoinRoomException(
            fromStatusCode(statusCode),
            scheduledCall
        )
    }

    /**
     * Sets the base class's validErrorCodes to 401, 403 and 404 only, so 206 and 207 are not in
     * this list.
     */
    init {
        validErrorCodes = listOf(
            STATUS_CODE_CALL_UNAUTHORIZED,
            STATUS_CODE_USER_UNAUTHORIZED,
            STATUS_CODE_NOT_FOUND,
        )
    }

    /**
     * Builds the URL from createBaseUrl rather than the default full URL, so it becomes, for
     * example, multi-media-communications/join-room?uuid=abc with the uuid query-encoded.
     */
    override fun createFullUrl(): String = createBaseUrl()
        .appendQueryParameter("uuid", reservationUuid)
        .toString()

    override fun parseResponse(gson: Gson, content: String): TwilioRoomJoinResponse? =
        parse(gson, content, TwilioRoomJoinResponse::class)

    /**
     * Fills statusCode, which the JSON never sets. Each scheduled call is rebuilt from its own urn
     * before it is stored. A null response or a missing scheduled_call skips these steps.
     */
    override fun requestCallback(requestData: RequestData, responseData: TwilioRoomJoinResponse?) {
        responseData?.statusCode = requestData.statusCode
        responseData?.scheduledCall?.apply {
            scheduledCallManager.addOrUpdateScheduledCall(hydrateFromUrn(urn))
        }
    }
}
