/*
 * Carries scroll measurements as context data: four untyped sizes or positions plus an integer
 * percentage, each written under its snake_case key only when set, and tagged with a
 * shared-namespace schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class ScrollEventV1(
    private val containerHeight: Any? = null,
    private val containerWidth: Any? = null,
    private val startScrollPosition: Any? = null,
    private val endScrollPosition: Any? = null,
    private val percentageScrolled: Int? = null,
) : VidaContext {
    override val data: Map<String, Any>
        get() = buildMap {
            containerHeight?.let { put("container_height", it) }
            containerWidth?.let { put("container_width", it) }
            startScrollPosition?.let { put("start_scroll_position", it) }
            endScrollPosition?.let { put("end_scroll_position", it) }
            // Not range-checked; a value such as 150 or -5 is put as given.
            percentageScrolled?.let { put("percentage_scrolled", it) }
        }

    override val schemaId: SchemaKey get() = SCHEMA

    public companion object {
        /**
         * Unlike the screen and question contexts, this schema sits under com.fentevia.shared rather
         * than com.fentevia.client.
         */
        public val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.shared/scroll_event/jsonschema/1-0-0")
    }
}
