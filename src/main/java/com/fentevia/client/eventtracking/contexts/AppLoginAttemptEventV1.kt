/*
 * Describes a login attempt as a tracking context: a self-describing schema key plus a data map
 * holding the optional result string.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * An attempt to log in to the app
 */
data class AppLoginAttemptEventV1(
    private val result: String? = null
) : VidaContext {
    override val data: Map<String, Any?>
        get() {
            return mutableMapOf<String, Any?>().apply {
                // A null result is left out rather than stored, so AppLoginAttemptEventV1() yields
                // an empty map.
                result?.let{ put("result", it) }
            }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/app_login_attempt_event/jsonschema/1-0-0")
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
}
