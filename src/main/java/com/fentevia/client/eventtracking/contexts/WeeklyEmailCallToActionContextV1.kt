/*
 * Packages a weekly email's call-to-action as a tracking context: each non-null string of the four
 * becomes a snake_case entry in the map, and every instance reports the same fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class WeeklyEmailCallToActionContextV1(
    private val action : String? = null,
    private val actionUrl : String? = null,
    private val iconUrl : String? = null,
    private val metadata : String? = null
) : VidaContext {
    override val data: Map<String, Any>
        get() {
            // The map is rebuilt on each read, and insertion order keeps the keys as action,
            // action_url, icon_url, metadata; null fields are left out, so an all-null instance
            // yields an empty map.
            val data = LinkedHashMap<String, Any>()
            action?.let { data["action"] = it }
            actionUrl?.let { data["action_url"] = it }
            iconUrl?.let { data["icon_url"] = it }
            metadata?.let { data["metadata"] = it }
            return data
        }
    override val schemaId: SchemaKey
        get() = SCHEMA
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/weekly_email_call_to_action_context/jsonschema/1-0-0")
    }
}
