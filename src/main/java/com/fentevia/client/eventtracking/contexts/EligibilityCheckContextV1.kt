/*
 * Turns optional eligibility check fields into a tracking context: data copies each non-null
 * constructor value into a new map under a snake_case key, and schemaId ties every instance to one
 * shared Iglu schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EligibilityCheckContextV1(
    private val eligibilityCheckType: String? = null,
    private val eligibilityCheckResult: String? = null,
    private val inviteCode: String? = null,
    private val orgUuid: String? = null,
    private val failureDetails: List<Any>? = null
) : VidaContext {

    /**
     * Built fresh on each read; null fields are left out rather than sent as null, so a default
     * instance yields an empty map.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            eligibilityCheckType?.let { put("eligibility_check_type", it) }
            eligibilityCheckResult?.let { put("eligibility_check_result", it) }
            inviteCode?.let { put("invite_code", it) }
            orgUuid?.let { put("org_uuid", it) }
            failureDetails?.let { put("failure_details", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/eligibility_check_context/jsonschema/1-4-0")
    }
}
