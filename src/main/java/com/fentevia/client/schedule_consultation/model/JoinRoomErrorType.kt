package com.fentevia.client.schedule_consultation.model

import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.server.NetworkException
import com.fentevia.client.twilio.JoinRoomException
import com.fentevia.client.twilio.TwilioRoomJoin

/**
 * Enumeration of potential errors when attempting to join a Room.
 */
enum class JoinRoomErrorType {

    /**
     * Appointment was re-scheduled.
     */
    RESCHEDULED,

    /**
     * Enclosing exception indicates the patient was a no show for the scheduled call.
     */
    NO_SHOW,

    /**
     * Enclosing exception indicates the call was cancelled.
     */
    CANCELLED,

    /**
     * Enclosing exception indicates the appointment is no longer available, or has expired
     */
    EXPIRED,

    /**
     * Enclosing exception indicates the patient has attempted to join too early
     */
    EARLY,

    /**
     * Enclosing exception indicates that the joined Room was deemed to be invalid
     */
    INVALID,

    /**
     * Enclosing exception has failed for an unknown reason.
     */
    UNKNOWN;

    /**
     * Only the listed codes map to specific types; any other code, and any error other than the
     * three handled exception types, gives UNKNOWN.
     */
    companion object {

        /**
         * Get the [JoinRoomErrorType] associated with the provided [statusCode].
         */
        @JvmStatic
        fun fromStatusCode(statusCode: Int) = when (statusCode) {
            TwilioRoomJoin.STATUS_CODE_NO_SHOW -> NO_SHOW
            TwilioRoomJoin.STATUS_CODE_RESCHEDULED -> RESCHEDULED
            TwilioRoomJoin.STATUS_CODE_CANCELLED -> CANCELLED
            // 206 and 207 are mapped as join failures here, so callers must not treat them as
            // success.
            TwilioRoomJoin.STATUS_CODE_TOO_LATE -> EXPIRED
            TwilioRoomJoin.STATUS_CODE_TOO_EARLY -> EARLY
            // Authorisation and not-found responses all collapse to INVALID.
            TwilioRoomJoin.STATUS_CODE_CALL_UNAUTHORIZED, TwilioRoomJoin.STATUS_CODE_USER_UNAUTHORIZED, TwilioRoomJoin.STATUS_CODE_NOT_FOUND -> INVALID
            else -> UNKNOWN
        }

        /**
         * Get the [JoinRoomErrorType] associated with the status code of the provided [error].
         */
        @JvmStatic
        fun fromError(error: Throwable) = when (error) {
            is JoinRoomException -> fromStatusCode(error.statusCode)
            is NetworkException -> fromStatusCode(error.statusCode)
            is RequestFailed -> fromStatusCode(error.statusCode)
            else -> UNKNOWN
        }
    }
}
