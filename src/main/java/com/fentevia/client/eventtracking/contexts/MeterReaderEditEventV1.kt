/*
 * Marks a meter-reader edit as a tracking context that carries no fields, so the schema alone
 * identifies it.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

class MeterReaderEditEventV1: VidaContext {
    /**
     * Each read returns a new, empty map.
     */
    override val data: Map<String, Any?> get() = linkedMapOf<String, Any?>().apply {
    }

    override val schemaId: SchemaKey get() = SCHEMA
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/meter_reader_edit_event/jsonschema/1-0-0")
    }
}
