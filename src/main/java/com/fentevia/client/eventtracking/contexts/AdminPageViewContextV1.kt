package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Extra data you might want to attach to events related to a particular admin screen view.
 */
data class AdminPageViewContextV1(
    private val url: String? = null
) : VidaContext {
    /**
     * Rebuilt on every read. A null url leaves the key out entirely, so a default instance yields
     * an empty map.
     */
    override val data: Map<String, Any?>
        get() {
            return mutableMapOf<String, Any?>().apply {
                url?.let{ put("url", it) }
            }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/admin_page_view_context/jsonschema/1-0-0")
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
}
