/*
 * Describes a provisional eligibility match as a tracking context: schemaId names the schema the
 * payload follows, and data turns the five optional fields into a map keyed by snake_case names.
 * Both are getters, so each read recomputes its result from the constructor values.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EligibilityMatchProvisionalMatchContextV1(
    private val eligibleUserUuid: String? = null,
    private val eligibilityCheckFields: String? = null,
    private val matchMethodExpanded: String? = null,
    private val provisionalEligibleUserUuid: String? = null,
    private val vidaUserUuid: String? = null
) : VidaContext {
    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    override val data: Map<String, Any?> get() {
        // The map is built fresh on each read, and null fields are left out rather than stored as
        // null, so a context created with no arguments yields an empty map.
        val data = mutableMapOf<String, Any?>()

        eligibleUserUuid?.let { data["eligible_user_uuid"] = it }

        eligibilityCheckFields?.let { data["eligibility_check_fields"] = it }

        matchMethodExpanded?.let { data["match_method_expanded"] = it }

        provisionalEligibleUserUuid?.let { data["provisional_eligible_user_uuid"] = it }

        vidaUserUuid?.let { data["vida_user_uuid"] = it }

        return data
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/eligibility_match_provisional_match_context/jsonschema/1-0-1")
    }
}
