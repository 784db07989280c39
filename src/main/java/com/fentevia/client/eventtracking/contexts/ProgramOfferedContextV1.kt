/*
 * Reports which program was offered as a single-field tracking context under a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class ProgramOfferedContextV1(
    private val program: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/program_offered_context/jsonschema/1-0-0")
    }

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // Without a program the data map is empty, yet schemaId still returns the same key.
            program?.let { put("program", it) }
        }
    override val schemaId: SchemaKey
        get() = SCHEMA
}
