/*
 * Tracking context that records which component ran a search and with what query, under the
 * search_event schema.
 */
package com.fentevia.client.eventtracking

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class SearchContext(private val componentID: String, private val query: String) : VidaContext {
    override val schemaId: SchemaKey = SCHEMA_KEY_SEARCH_EVENT

    /**
     * Built once at construction; componentID goes under the key "id", not under a key matching
     * its name.
     */
    override val data: Map<String, Any> = mapOf(KEY_COMPONENT_ID to componentID, KEY_QUERY to query)

    companion object {
        const val KEY_COMPONENT_ID = "id"
        const val KEY_QUERY = "query"
        // Held in the companion object, so every SearchContext shares one key instance.
        val SCHEMA_KEY_SEARCH_EVENT =
            SharedSchemaKey(
                "search_event",
                SchemaVersion(1, 0, 0)
            )
    }
}
