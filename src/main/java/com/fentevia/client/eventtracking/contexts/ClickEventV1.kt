/*
 * Describes a click as a tracking context. Optional link, destination, parent, item and extra-info
 * strings, plus two position indexes, go through data into a snake_case payload, and schemaId
 * points at the one schema key shared by all clicks.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class ClickEventV1(
        private val linkId: String? = null,
        private val destination: String? = null,
        private val parent: String? = null,
        private val item: String? = null,
        private val additionalInfo: String? = null,
        private val sectionIndex: Int? = null,
        private val listIndex: Int? = null
): VidaContext {
        companion object {
                val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/click_event/jsonschema/1-0-3")
        }

        /**
         * Keys are inserted in declaration order and every null property is skipped. For example,
         * linkId "a" with item "b" gives {"link_id": "a", "item": "b"}.
         */
        override val data: Map<String, Any> get() {
                val map = mutableMapOf<String, Any>()
                linkId?.let {
                        map["link_id"] = it
                }
                destination?.let {
                        map["destination"] = it
                }
                parent?.let {
                        map["parent"] = it
                }
                item?.let {
                        map["item"] = it
                }
                additionalInfo?.let {
                        map["additional_info"] = it
                }
                // Only null is filtered, so index 0 is kept. sectionIndex 0 gives "section_index":
                // 0, which is different from leaving the key out.
                sectionIndex?.let {
                        map["section_index"] = it
                }
                listIndex?.let {
                        map["list_index"] = it
                }
                return map
        }

        override val schemaId: SchemaKey get() = SCHEMA
}
