/*
 * Wraps a habit action as a tracking context under the habit action schema. Every field is an
 * optional string, the secondary constructor fills some of them from a HabitAction, and `data`
 * turns the ones that are set into a map keyed by the companion constants.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class HabitActionContext
(
    private val actionUrn: String? = null,
    private val actionText: String? = null,
    private val habitUrn: String? = null,
    private val contentUrn: String? = null,
    private val iconUrl: String? = null,
    private val imageUrl: String? = null,
    private val deeplink: String? = null
) : VidaContext {

    // `habitUrn`, `contentUrn` and `deeplink` stay null here, so their keys never appear in
    // `data`.
    constructor(habitAction: HabitAction) : this(
        habitAction.urn.urn,
        habitAction.actionText,
        iconUrl = habitAction.actionIcon,
        imageUrl = habitAction.actionImage
    )

    companion object {
        const val KEY_ACTION_TEXT = "text"
        const val KEY_ACTION_URN = "urn"
        const val KEY_HABIT_URN = "habit_urn"
        const val KEY_CONTENT_URN = "content_urn"
        const val KEY_ICON_URL = "icon_url"
        const val KEY_IMAGE_URL = "image_url"
        const val KEY_DEEPLINK = "deeplink"
    }

    override val schemaId: SchemaKey
        get() = HabitTrackingConstants.HABIT_ACTION_SCHEMA

    // A new map is built on each read, and null fields are left out rather than stored as null.
    // For example, with only `actionUrn` and `iconUrl` set, the map has two entries.
    override val data: Map<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            actionUrn?.let { put(KEY_ACTION_URN, it) }
            actionText?.let { put(KEY_ACTION_TEXT, it) }
            habitUrn?.let { put(KEY_HABIT_URN, it) }
            contentUrn?.let { put(KEY_CONTENT_URN, it) }
            iconUrl?.let { put(KEY_ICON_URL, it) }
            imageUrl?.let { put(KEY_IMAGE_URL, it) }
            deeplink?.let { put(KEY_DEEPLINK, it) }
        }
}
