/*
 * Exposes its non-null constructor values as a map under a fixed Iglu schema key through
 * VidaContext.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class DarkModeSystemSettingEventV1(
    private val value: String? = null,
    private val context: String? = null,
) : VidaContext {
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // Each read builds a new map and skips null values, so
            // DarkModeSystemSettingEventV1(value = "x") yields only {value=x}.
            value?.also { put("value", it) }
            context?.also { put("context", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/dark_mode_system_setting_event/jsonschema/1-0-0")
    }
}
