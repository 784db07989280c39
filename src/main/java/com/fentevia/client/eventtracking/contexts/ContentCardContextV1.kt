/*
 * Describes a content card as a tracking context: its UUID, title, description length, media,
 * question group and categories. It is sent under a fixed schema key as a map that holds only the
 * fields that are not null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ContentCardContextV1(
    private val contentCardUuid: String? = null,
    private val title: String? = null,
    private val descriptionLength: Int? = null,
    private val image: String? = null,
    private val video: String? = null,
    private val questionGroupId: String? = null,
    private val categories: List<Any>? = null
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            contentCardUuid?.let { put("content_card_uuid", it) }
            title?.let { put("title", it) }
            descriptionLength?.let { put("description_length", it) }
            image?.let { put("image", it) }
            video?.let { put("video", it) }
            questionGroupId?.let { put("question_group_id", it) }
            // The elements of categories are typed Any and are not checked. An empty list is still
            // non-null, so it goes into the map as an empty entry.
            categories?.let { put("categories", it) }
        }

    companion object {
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.shared/content_card_context/jsonschema/1-0-0")
    }
}
