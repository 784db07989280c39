/*
 * Records a client moving from one coach to another as a tracking context: the optional old and
 * new coach UUIDs, team code and batch UUID go into a snake_case keyed map under a fixed schema
 * key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

 data class CoachSwitchEventV1(
    private val oldCoachUuid: String? = null,
    private val newCoachUuid: String? = null,
    private val teamCode: String? = null,
    private val batchUuid: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() {
            // mutableMapOf keeps insertion order, so the keys come out in declaration order, and
            // null properties are skipped.
            val map = mutableMapOf<String, Any>()
            oldCoachUuid?.let { map["old_coach_uuid"] = it }
            newCoachUuid?.let { map["new_coach_uuid"] = it }
            teamCode?.let { map["team_code"] = it }
            batchUuid?.let { map["batch_uuid"] = it }
            return map
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/coach_switch_event/jsonschema/1-0-2")
    }
}
