/*
 * Carries a mount and unmount timing record as a tracking context. Each read of data builds a
 * fresh snake_case map from the id and three Int values, and schemaId returns the shared SCHEMA
 * key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class TimeMountedEventV1(
    private val id: String? = null,
    private val mountTimestamp: Int? = null,
    private val unMountTimestamp: Int? = null,
    private val timeElapsedMs: Int? = null
) : VidaContext {
    // Only non-null values are included, in declaration order
    override val data: Map<String, Any>
        get() {
            val map = mutableMapOf<String, Any>()
            id?.let { map["id"] = it }
            mountTimestamp?.let { map["mount_timestamp"] = it }
            unMountTimestamp?.let { map["un_mount_timestamp"] = it }
            // Stored as given, not derived from the two timestamps; for example, mount 100 and
            // unmount 250 with timeElapsedMs null send no time_elapsed_ms.
            timeElapsedMs?.let { map["time_elapsed_ms"] = it }
            return map
        }

    override val schemaId: SchemaKey
        get() = Companion.SCHEMA

    public companion object {
        public val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.shared/time_mounted_event/jsonschema/1-0-0")
    }
}
