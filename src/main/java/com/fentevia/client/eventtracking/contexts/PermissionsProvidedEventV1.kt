package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Contains details about a permission that has been provided by a user for the app.
 * version: 1.0.0
 */
data class PermissionsProvidedEventV1(
    private val type: String? = null,
) : VidaContext {
    /**
     * With type left null this returns an empty map.
     */
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        type?.let { put("type", it) }
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
    companion object {
        /**
         * Suffix 1-0-0 mirrors the class doc version.
         */
        val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.shared/permissions_provided_event/jsonschema/1-0-0")
    }
}
