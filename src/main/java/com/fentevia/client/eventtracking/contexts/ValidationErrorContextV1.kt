/*
 * Turns an input validation failure into a VidaContext, with a field name and an error text that
 * both are optional, under one shared schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ValidationErrorContextV1(
    private val inputFieldName: String? = null,
    private val errorText: String? = null
): VidaContext {
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // Each entry is added only when its value is non-null, so a missing field gives no key
            // at all rather than a null value.
            if (inputFieldName != null) this["input_field_name"] = inputFieldName
            if (errorText != null) this["error_text"] = errorText
        }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/validation_error_context/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA
}
