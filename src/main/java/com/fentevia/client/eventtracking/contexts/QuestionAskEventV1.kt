/*
 * Marks a question ask event as a tracking context that carries no properties, only its schema
 * key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

class QuestionAskEventV1() : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/question_ask_event/jsonschema/1-0-0")
    }

    /**
     * Each read returns a new empty map, so the event carries only its schema.
     */
    override val data: Map<String, Any> get() {
        return LinkedHashMap()
    }

    override val schemaId: SchemaKey get() = SCHEMA
}
