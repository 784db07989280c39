/*
 * Records a match rejected because a paying organization's match limit was exceeded, exposing a
 * fixed schema key and a map of whichever of its four fields are set.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EligibilityMatchRejectedExceededPayingOrgMaxMatchesContextV1(
    private val numberOfMatchRequests: Any? = null,
    private val payingOrganizationUuid: String? = null,
    private val provisional: Boolean? = null,
    private val vidaUserUuid: String? = null
) : VidaContext {
    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    override val data: Map<String, Any?> get() {
        val data = mutableMapOf<String, Any?>()

        // The count is typed Any?, so any non-null value, whether Int, Long or String, goes into
        // the map unchanged.
        numberOfMatchRequests?.let { data["number_of_match_requests"] = it }

        payingOrganizationUuid?.let { data["paying_organization_uuid"] = it }

        // Only null is skipped here, so false is still written under provisional.
        provisional?.let { data["provisional"] = it }

        vidaUserUuid?.let { data["vida_user_uuid"] = it }

        return data
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/eligibility_match_rejected_exceeded_paying_org_max_matches_context/jsonschema/1-0-0")
    }
}
