/*
 * Builds a screen context for a program unit instance: the instance UUID, content card UUID, page
 * and page total, each optional, become a snake_case data map under the schema below.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ProgramUnitInstanceScreenContextV1(
    private val puiUuid: String? = null,
    private val contentCardUuid: String? = null,
    private val page: Int? = null,
    private val totalPages: Int? = null
) : VidaContext {

    companion object {
        /**
         * Unlike the shared contexts, this Iglu URI uses the com.fentevia.client vendor.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/program_unit_instance_screen_context/jsonschema/1-0-0")
    }

    /**
     * The map is built anew on each read. Only non-null fields are added, and page and totalPages
     * are not checked against each other, so page = 2 with totalPages = 4 gives {"page": 2,
     * "total_pages": 4}.
     */
    override val data: Map<String, Any> get() {
        return buildMap {
            if (puiUuid != null) {
                put("pui_uuid", puiUuid)
            }
            if (contentCardUuid != null) {
                put("content_card_uuid", contentCardUuid)
            }
            if (page != null) {
                put("page", page)
            }
            if (totalPages != null) {
                put("total_pages", totalPages)
            }
        }
    }

    override val schemaId: SchemaKey get() = SCHEMA
}
