/*
 * Records an invite code submission as a tracking context, pairing a fixed schema key with a map
 * of whichever of the three fields are set.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class InviteCodeSubmitEventV1(
    private val inviteCodeAttempted: String? = null,
    private val submitResult: String? = null,
    private val autofilledFromBranch: Boolean? = null
): VidaContext {
    override val data: Map<String, Any>
        get() {
            // Only null fields are skipped, so autofilledFromBranch = false still appears as
            // false, while an unset value leaves the key out.
            val map = mutableMapOf<String, Any>()
            inviteCodeAttempted?.let { map["invite_code_attempted"] = it }
            submitResult?.let { map["submit_result"] = it }
            autofilledFromBranch?.let { map["autofilled_from_branch"] = it }
            return map
        }
    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/invite_code_submit_event/jsonschema/1-0-0")
    }
}
