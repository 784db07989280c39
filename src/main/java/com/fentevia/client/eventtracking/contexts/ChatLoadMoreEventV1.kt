/*
 * Describes a "load more" step in a chat as a tracking context. It has a message count and two
 * date strings, which data flattens into a snake_case payload, and schemaId returns the one shared
 * schema key.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class ChatLoadMoreEventV1(
        private val messagesLoaded: Int? = null,
        private val fromDateLoaded: String? = null,
        private val earliestDateLoaded: String? = null
): VidaContext {
        companion object {
                val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/chat_load_more_event/jsonschema/1-0-0")
        }

        /**
         * A null value is left out of the map. The count keeps its Int type, so messagesLoaded 20
         * with only earliestDateLoaded set gives {"messages_loaded": 20, "earliest_date_loaded":
         * ...}.
         */
        override val data: Map<String, Any> get() {
                val map = mutableMapOf<String, Any>()
                messagesLoaded?.let {
                        map["messages_loaded"] = it
                }
                // The dates are passed through as the strings they were given, with no parsing or
                // format check here.
                fromDateLoaded?.let {
                        map["from_date_loaded"] = it
                }
                earliestDateLoaded?.let {
                        map["earliest_date_loaded"] = it
                }
                return map
        }

        override val schemaId: SchemaKey get() = SCHEMA
}
