package com.fentevia.client.navigation

import android.net.Uri
import android.os.Parcelable
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.messaging.MessagingActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Each subclass sets deepLinkPath and classTarget in its body rather than its constructor, so
 * Parcelize writes only the constructor fields and these come back with the same fixed values
 * after unparceling.
 */
sealed class LinkTarget : Parcelable {

    /**
     * The user wishes to go to the help center
     */
    @Parcelize
    class HelpCenter : LinkTarget() {

        /**
         * Not a constructor property, so Parcelize does not write it. After unparceling it takes
         * the same fixed value again.
         */
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.HELP_CENTER

        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java
    }

    /**
     * Represents a deep link to preconsult check-in
     */
    @Parcelize
    data class PreconsultCheckIn(
        val reservationId: String,
        val source: String? = null,
        val refetch: Boolean = true,
    ) : LinkTarget() {

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.PRECONSULT_CHECK_IN

        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java

        companion object {
            /**
             * Uri.getQueryParameter throws on an opaque (non-hierarchical) Uri. That error is
             * logged and yields null, the same result as a missing "uuid" parameter.
             */
            internal fun getReservationId(reservation: Uri) =
                runCatching { reservation.getQueryParameter(KEY_RESERVATION_ID) }
                    .onFailure { logError(it) }
                    .getOrNull()

            internal fun getSource(reservation: Uri) =
                runCatching { reservation.getQueryParameter(KEY_UTM_SOURCE) }
                    .onFailure { logError(it) }
                    .getOrNull()

            const val KEY_RESERVATION_ID = "uuid"
            const val KEY_UTM_SOURCE = "utm_source"
        }

        /**
         * Null or blank source is left out of the Uri, so reading it back with getSource gives
         * null, not "". Example: source = "  " adds only uuid.
         */
        fun toUri(internal: Boolean = false) = deepLinkPath.toUri(internal)
            .appendQueryParameter("uuid", reservationId)
            .apply {
                // Uses the literal keys "uuid" and "utm_source", which match KEY_RESERVATION_ID
                // and KEY_UTM_SOURCE, so getReservationId and getSource can read these values
                // back.
                source?.takeIf { it.isNotBlank() }?.let {
                    appendQueryParameter("utm_source", source)
                }
            }
            .build()
    }

    /**
     * Represents a deep link to join a room
     */
    @Parcelize
    data class JoinRoom(
        val reservationId: String,
        val source: String? = null,
    ) : LinkTarget() {

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.JOIN_ROOM

        @IgnoredOnParcel
        override val classTarget: Class<*> = MessagingActivity::class.java

        fun toUri(internal: Boolean = false) = deepLinkPath.toUri(internal)
            .appendQueryParameter(KEY_RESERVATION_ID, reservationId)
            .apply {
                source?.takeIf { it.isNotBlank() }?.let {
                    appendQueryParameter(KEY_UTM_SOURCE, source)
                }
            }
            .build()

        companion object {
            internal fun getReservationId(reservation: Uri) =
                runCatching { reservation.getQueryParameter(KEY_RESERVATION_ID) }
                    .onFailure { logError(it) }
                    .getOrNull()

            internal fun getSource(reservation: Uri) =
                runCatching { reservation.getQueryParameter(KEY_UTM_SOURCE) }
                    .onFailure { logError(it) }
                    .getOrNull()

            const val KEY_RESERVATION_ID = "uuid"
            const val KEY_UTM_SOURCE = "utm_source"
        }
    }

    /**
     * Go to the privacy settings screen
     */
    @Parcelize
    class PrivacySettings(
        val recording: Boolean?,
        val silent: Boolean,
    ) : LinkTarget() {

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.PRIVACY_SETTINGS

        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java

        companion object {
            const val KEY_RECORDING = "recording"
            const val KEY_SILENT = "silent"
        }
    }

    /**
     * Go to the My Documents screen
     */
    @Parcelize
    class MyDocuments : LinkTarget() {

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.MY_DOCUMENTS

        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java
    }
}
