/*
 * Describes a message search as a tracking context: the search text and result count go into the
 * data map only when set, alongside a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MessageSearchEventV1(private val searchText: String? = null, private val resultsCount: Int? = null): VidaContext {
    override val data: Map<String, Any>
        get() {
            val map = mutableMapOf<String, Any>()
            searchText?.let { map["search_text"] = it }
            // A count of 0 is kept, since only null is filtered out.
            resultsCount?.let { map["results_count"] = it }
            return map
        }
    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/message_search_event/jsonschema/1-0-0")
    }
}
