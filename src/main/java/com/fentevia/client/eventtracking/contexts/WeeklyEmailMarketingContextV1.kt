/*
 * Builds a tracking context whose data map holds only the email fields that were supplied, under
 * snake_case keys, and tags it with a fixed custom schema key. A field left null is left out of
 * the map entirely rather than sent as null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class WeeklyEmailMarketingContextV1(
    private val headerText: String? = null,
    private val bodyText: String? = null,
    private val actionButtonText: String? = null,
    private val actionUrl: String? = null
) :
    VidaContext {

    override val data: Map<String, Any> get() {
        // A fresh map is built on every read, and LinkedHashMap keeps insertion order; a context
        // with only actionUrl set yields a single action_url entry.
        val datum: MutableMap<String, Any> = LinkedHashMap()
        headerText?.let { datum["header_text"] = it }
        bodyText?.let { datum["body_text"] = it }
        actionButtonText?.let { datum["action_button_text"] = it }
        actionUrl?.let { datum["action_url"] = it }

        return datum
    }

    override val schemaId: SchemaKey get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/weekly_email_marketing_context/jsonschema/1-0-0")
    }
}
