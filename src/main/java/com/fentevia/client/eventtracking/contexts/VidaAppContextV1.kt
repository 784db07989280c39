/*
 * Describes the running app as a tracking context: two optional strings and an optional flag are
 * copied into a new map when set, and schemaId returns the shared key.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class VidaAppContextV1(
    private val appName: String? = null,
    private val appVersion: String? = null,
    private val isTestClient: Boolean? = null
) : VidaContext {
    // Only non-null fields are sent.
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            appName?.also { put("app_name", it) }
            appVersion?.also { put("app_version", it) }
            // Only null is skipped, so an explicit false is still sent as is_test_client=false.
            isTestClient?. also { put("is_test_client", it)}
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        /**
         * The schema is at version 1-7-0 while the class keeps the V1 name.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/vida_app_context/jsonschema/1-7-0")
    }
}
