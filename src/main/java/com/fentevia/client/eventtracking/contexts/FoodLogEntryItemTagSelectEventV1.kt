package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Emitted when a food log entry item tag is selected
 *
 * @param selected selected vs unselect
 * @param tagName name of the tag
 * @param tagUrn urn of the tag
 * @param itemUuid what entry item is selected
 */
data class FoodLogEntryItemTagSelectEventV1(
    private val selected: Boolean? = null,
    private val tagName: String? = null,
    private val tagUrn: String? = null,
    private val itemUuid: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/food_log_entry_item_tag_select_event/jsonschema/1-0-0")
    }

    /**
     * Each key is added only when its value is non-null. A false selected is still put, so an
     * unselect stays distinct from a missing value.
     */
    override val data get() = mutableMapOf<String, Any>().apply {
        selected?.let { put("selected", selected) }
        tagName?.let { put("tag_name", tagName) }
        tagUrn?.let { put("tag_urn", tagUrn) }
        itemUuid?.let { put("item_uuid", itemUuid) }
    }

    override val schemaId: SchemaKey
        get() = SCHEMA
}
