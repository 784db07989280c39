/*
 * Carries a dark mode setting change as a tracking context: its single optional value is sent
 * under the key value, against the client dark mode change schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class DarkModeAppSettingChangeEventV1(
    private val value: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // When value is null the map is empty.
            value?.let { put("value", it) }
        }

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/dark_mode_app_setting_change_event/jsonschema/1-0-0")
    }
}
