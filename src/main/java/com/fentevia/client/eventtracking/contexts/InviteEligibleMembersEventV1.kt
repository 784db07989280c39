/*
 * Reports the outcome of an invite-eligible-members event as a tracking context whose data map
 * holds only the non-null fields under snake_case keys.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class InviteEligibleMembersEventV1(
    private val success: Boolean? = null,
    private val activityType: String? = null
) : VidaContext {
    override val data: Map<String, Any>
        get() {
            // With both fields null this returns an empty map rather than failing.
            val map = mutableMapOf<String, Any>()
            success?.let { map["success"] = it }
            activityType?.let { map["activity_type"] = it }

            return map
        }
    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/invite_eligible_members_event/jsonschema/1-0-0")
    }
}
