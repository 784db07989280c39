/*
 * Supplies a tracking context for a program unit: the optional id and puiType go into a data map,
 * paired with a fixed Iglu schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ProgramUnitContextV1(
    private val id: String? = null,
    private val puiType: String? = null
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/program_unit_context/jsonschema/1-0-0")
    }

    /**
     * This is recomputed on each read, and null fields are left out, so ProgramUnitContextV1(id =
     * "a") yields only {"id": "a"}.
     */
    override val data: Map<String, Any> get() {
        return buildMap {
            if (id != null) {
                put("id", id)
            }
            if (puiType != null) {
                put("pui_type", puiType)
            }
        }
    }

    override val schemaId: SchemaKey get() = SCHEMA
}
