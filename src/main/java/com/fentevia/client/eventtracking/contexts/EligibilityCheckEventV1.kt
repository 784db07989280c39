/*
 * Wraps an optional automatic flag and attempt count as a tracking context whose data map holds
 * only the non-null values under snake_case keys.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EligibilityCheckEventV1(
    private val isAutomatic: Boolean? = null,
    private val attempts: Int? = null
) : VidaContext {

    /**
     * For example, attempts = 3 with isAutomatic null gives a map with the single entry attempts
     * to 3.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            isAutomatic?.let { put("is_automatic", it) }
            attempts?.let { put("attempts", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/eligibility_check_event/jsonschema/1-0-0")
    }
}
