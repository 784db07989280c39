package com.fentevia.client.home.model

import java.net.URLDecoder

/**
 * Where an action card leads. A card's deeplink is a relative link, a path with optional query
 * parameters, e.g. "create-metric?metric_urns=urn:vida:metric:1"; the path picks the value.
 */
enum class ActionDeepLink(val path: String) {
    ADD_PROGRAM("add-program"),
    CONNECT_DEVICES("connect-devices"),
    CREATE_GROUP_METRIC("create-group-metric"),
    CREATE_MESSAGE("create-message"),
    CREATE_METRIC("create-metric"),
    CREATE_NUTRITION_PATHWAY("create-nutrition-pathway"),
    CREATE_PROGRAM_GOAL("create-program-goal"),
    CREATE_WEEKLY_GOAL("create-weekly-goal"),
    FOOD_LOG_CREATE("food-log-create"),
    INSTANT_ACTION("instant-action"),
    NOTIFICATION_SETTINGS("notification-settings"),
    OPEN_BROWSER("open-browser"),
    READ_CONTENT_CARD("read-content-card"),
    SCHEDULED_CONSULTATION("scheduled-consultation"),
    SWITCH_COACH("switch-coach"),
    VIEW_JOURNEY("view-journey"),
    VIEW_LESSON("view-lesson"),
    VIEW_TOOL("view-tool"),
    VIEW_VIDEO("view-video"),
    UNKNOWN("");

    companion object {
        /** The value whose path the link has (leading slashes ignored); UNKNOWN for any other. */
        @JvmStatic
        fun fromPath(deeplink: String?): ActionDeepLink {
            val path = deeplink?.substringBefore('?')?.trim('/') ?: return UNKNOWN
            if (path.isEmpty()) return UNKNOWN
            return values().firstOrNull { it.path == path } ?: UNKNOWN
        }

        /**
         * Looks up the link's query parameters by name: the decoded value of the first parameter
         * with that name, or null when there is none.
         */
        @JvmStatic
        fun getQuery(deeplink: String?): (String) -> String? {
            val parameters = deeplink?.substringAfter('?', "")
                ?.split('&')
                ?.filter { it.isNotEmpty() }
                ?.map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
                .orEmpty()
            return { name -> parameters.firstOrNull { it.first == name }?.second }
        }
    }
}
