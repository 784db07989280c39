/*
 * Describes how long a screen was shown, as a tracking context. data collects only the screen
 * name, id and elapsed milliseconds that are set, and schemaId points to the fixed SCHEMA key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TimeElapsedOnScreenEventV1(
    private val screenName: String? = null,
    private val screenId: String? = null,
    private val elapsedTimeMs: Int? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Each read builds a fresh map. For example, elapsedTimeMs = 1500 with no screen fields gives
     * {elapsed_time_ms=1500}.
     */
    override val data: Map<String, Any> get() {
        return mutableMapOf<String, Any>().apply {
            screenName?.let { put("screen_name", it) }
            screenId?.let { put("screen_id", it) }
            elapsedTimeMs?.let { put("elapsed_time_ms", it) }
        }
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/time_elapsed_on_screen_event/jsonschema/1-0-0")
    }
}
