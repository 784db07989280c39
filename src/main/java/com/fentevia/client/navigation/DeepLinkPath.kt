/*
 * Lists the app's known routes as path strings and maps between them and link URIs. matches tests
 * an incoming Uri against one route, toUri builds an outgoing link for a route, and fromPathString
 * looks a route up from loose path text through a map built once from every constant's path.
 */
package com.fentevia.client.navigation

import android.net.Uri
import androidx.core.net.toUri

enum class DeepLinkPath(
    val path: String,
) {
    HOME("/home"),
    NOW("/now"),
    TODAY("/today"),
    CHAT("/chat"),
    EXPLORE("/explore"),
    JOURNEY("/journey"),
    ME("/me"),
    SHARE("/share"),
    SHARE_VIDA("/share-vida"),
    BIOMETRICS_REPORT("/biometricsreport"),
    HABIT_DETAILS("/habit/view"),
    EDIT_HABIT("/habit/edit"),
    ADD_HABIT("/habit/add"),
    CONNECT_DEVICES("/connect-devices"),
    SET_PROGRAM_GOAL("/set-program-goal"),
    ENABLE_NOTIFICATIONS("/push-notification-settings"),
    LOG_METRIC("/log-metric"),
    LOG_GROUPED_METRIC("/log-grouped-metric"),
    SWITCH_COACH("/coach-change-survey"),
    VIEW_LESSON("/lesson/view"),
    VIEW_TOOL("/tool/view"),
    OPEN_BROWSER("/browser"),
    IN_APP_BROWSER("/in-app-browser"),
    WATCH_VIDEO("/video/view"),
    SCHEDULED_CONSULTATION("/scheduled-consultation/create"),
    CONSULTATION_SCHEDULED("/consultation-scheduled"),
    READ_CONTENT_CARD("/read-content-card"),
    READ_CONTENT_CARD2("/content-card/view"),
    FOOD_LOGGER("/food-logger"),
    VERIFY_USER("/userVerification"),
    METRIC_HISTORY("/metric-history"),
    RECOMMENDED_HABIT("/recommended-habit/edit"),
    FEATURE_OVERRIDE("/features"),
    BEHAVIOR_HOME("/behavior-home"),
    WEEKLY_GOAL_CATEGORY("/weekly-goal/category"),
    EDIT_WEEKLY_GOAL("/weekly-goal/edit"),
    LOG_FOOD("/food-logger/create"),
    THOUGHT_TRACKER("/thought-tracker-logger"),
    CREATE_WEEKLY_GOAL("/weekly-goal/create"),
    MY_HABITS("/my-habits"),
    ADD_TEAM("/add-team"),
    BROWSE_SOCIAL_GROUP("/browse-social-group"),
    BROWSE_CONTENT("/browse-content"),
    YOUR_PROGRAM("/your-program"),
    ADD_PROGRAM("/add-program"),

    // Braze custom event
    CUSTOM_BRAZE_EVENT("/custom-braze-event"),
    PAYMENT("/payment"),
    SESAME_LINK("/token-login"),
    REGISTRATION("/registration"),
    MAIN_SETTINGS("/main-settings"),
    CHAT_SETTINGS("/chat-settings"),
    HELP_CENTER("/zendesk-help-center"),
    PRIVACY_SETTINGS("/privacy-settings"),
    MY_DOCUMENTS("/documentList"),

    JOIN_ROOM("/join-room"),
    PRECONSULT_CHECK_IN("/preconsult-check-in"),
    ;

    fun matches(deepLink: Uri?): Boolean {
        deepLink ?: return false
        val queryKey = toQueryKey()
        return when {
            deepLink.host == queryKey -> true
            deepLink.path?.endsWith(path) == true -> true
            deepLink.getQueryParameter("path") == queryKey -> true
            else -> false
        }
    }

    /**
     * internal picks the custom scheme over the web host; a builder is returned so callers can
     * still append query parameters.
     */
    fun toUri(internal: Boolean = false): Uri.Builder {
        return if (internal) {
            "coachapp://${toQueryKey()}".toUri().buildUpon()
        } else {
            "https://get.coach.example/${toQueryKey()}".toUri().buildUpon()
        }
    }

    /**
     * Drops the first character, which every path here is a slash: /habit/view gives habit/view.
     */
    fun toQueryKey(): String = path.substring(1)

    companion object {
        // Keys are full paths with their leading slash, which fromPathString adds before lookup.
        private val stringToEnum = values().associateBy { it.path }

        fun fromPathString(path: String?): DeepLinkPath? {
            return path?.let {
                // home/ becomes /home/ and then /home, giving HOME; only one trailing slash is
                // removed, an empty string ends as "" with no match, and null input returns null.
                val pathWithSlash = if (path.startsWith('/')) path else "/$path"
                stringToEnum[pathWithSlash.removeSuffix("/")]
            }
        }
    }
}
