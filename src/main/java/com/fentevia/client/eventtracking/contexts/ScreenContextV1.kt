/*
 * Describes a screen by id, feature and screen name, exposing them as a map beside a constant
 * schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class ScreenContextV1(
    private val id: String? = null,
    private val feature: String? = null,
    private val screen: String? = null,
) : VidaContext {
    /**
     * Keys appear only for non-null fields, so ScreenContextV1(screen = "home") gives the
     * one-entry map {screen=home}.
     */
    override val data: Map<String, Any>
        get() = buildMap {
            id?.let { put("id", it) }
            feature?.let { put("feature", it) }
            screen?.let { put("screen", it) }
        }

    override val schemaId: SchemaKey get() = SCHEMA

    public companion object {
        public val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.client/screen_context/jsonschema/1-0-0")
    }
}
