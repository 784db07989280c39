/*
 * Turns a habit action into a tracking context under the habit_action_context schema key, with
 * each optional string field becoming one snake_case entry in the data map. The map is rebuilt on
 * every read of data, and no state is kept beyond the constructor values.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class HabitActionContextV1(
    private val urn: String? = null,
    private val text: String? = null,
    private val habitUrn: String? = null,
    private val contentUrn: String? = null,
    private val iconUrl: String? = null,
    private val imageUrl: String? = null,
    private val deeplink: String? = null,
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/habit_action_context/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey get() = SCHEMA
    /**
     * A null field is left out rather than written as null, so a default instance yields an empty
     * map while schemaId stays the same.
     */
    override val data: Map<String, Any> get() = buildMap {
        urn?.let { put("urn", it) }
        text?.let { put("text", it) }
        habitUrn?.let { put("habit_urn", it) }
        contentUrn?.let { put("content_urn", it) }
        iconUrl?.let { put("icon_url", it) }
        imageUrl?.let { put("image_url", it) }
        deeplink?.let { put("deeplink", it) }
    }
}
