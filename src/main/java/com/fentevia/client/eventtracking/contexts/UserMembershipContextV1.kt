/*
 * Wraps four optional strings as a tracking context: reading data builds a new map holding only
 * the set fields under snake_case keys, while schemaId points at one shared schema key.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class UserMembershipContextV1(
    private val action: String? = null,
    private val userUuid: String? = null,
    private val previousPayingOrgUuid: String? = null,
    private val payingOrgUuid: String? = null,
) : VidaContext {
    // Only non-null fields are sent.
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // With only action "join" and payingOrgUuid "o2" set, the map is {action=join,
            // paying_org_uuid=o2}, in this insertion order.
            action?.also { put("action", it) }
            userUuid?.also { put("user_uuid", it) }
            previousPayingOrgUuid?.also { put("previous_paying_org_uuid", it) }
            payingOrgUuid?.also { put("paying_org_uuid", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        /**
         * The trailing 1-0-1 is the schema version, separate from the V1 in the class name.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/user_membership_context/jsonschema/1-0-1")
    }
}
