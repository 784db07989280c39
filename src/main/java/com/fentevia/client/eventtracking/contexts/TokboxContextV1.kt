package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TokboxContextV1(
    private val tokboxSessionId: String? = null,
    private val tokboxToken: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any> get() {
        val trackerOptions = LinkedHashMap<String, Any>()

        this.tokboxSessionId?.let { trackerOptions.put("tokbox_session_id", it) }
        this.tokboxToken?.let { trackerOptions.put("tokbox_token", it) }

        return trackerOptions
    }

    companion object {
        /**
         * The vendor here is com.fentevia.shared, not com.fentevia.client as in the sibling contexts, and
         * both id and token are omitted when null.
         */
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.shared/tokbox_context/jsonschema/1-0-0")
    }
}
