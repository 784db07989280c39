package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Event context for a view that was seen on the screen.
 *
 * @param componentId Usually a View name e.g. the view or event that was seen
 * @param containerId Usually a parent e.g. the modal, page, etc.
 * @param source The source for the view e.g. the deeplink ID that was used to display the view
 * @param uniqueId The ID that uniquely identifies the object seen (e.g. an appointment ID)
 * @param additionalInfo Any extra information here
 * @param sectionIndex represents the index we are in the section being seen
 * @param listIndex represents the index we are in the list being seen
 */
data class ComponentViewEventV1(
    private val componentId: String? = null,
    private val containerId: String? = null,
    private val source: String? = null,
    private val uniqueId: String? = null,
    private val additionalInfo: String? = null,
    private val sectionIndex: Int? = null,
    private val listIndex: Int? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    /**
     * Rebuilt on every read. Null fields are left out rather than sent as null, so with all
     * defaults the map is empty.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // Keys are snake_case and must match the property names in the schema below.
            componentId?.let { put("component_id", it) }
            containerId?.let { put("container_id", it) }
            source?.let { put("source", it) }
            uniqueId?.let { put("unique_id", it) }
            additionalInfo?.let { put("additional_info", it) }
            sectionIndex?.let { put("section_index", it) }
            listIndex?.let { put("list_index", it) }
        }

    companion object {
        /**
         * Iglu key as vendor/name/format/version; 1-0-3 is the schema revision, separate from the
         * V1 in the class name.
         */
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.shared/component_view_event/jsonschema/1-0-3")
    }
}
