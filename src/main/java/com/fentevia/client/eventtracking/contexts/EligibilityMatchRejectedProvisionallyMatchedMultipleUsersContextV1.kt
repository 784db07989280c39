/*
 * Records a rejection where provisional matching found several users, pairing a fixed schema key
 * with a map built from the four optional fields.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EligibilityMatchRejectedProvisionallyMatchedMultipleUsersContextV1(
    private val eligibilityCheckFields: String? = null,
    private val matchMethodExpanded: String? = null,
    private val numberOfProvisionalMatches: Any? = null,
    private val vidaUserUuid: String? = null
) : VidaContext {
    /**
     * Returns the shared companion key, so every instance reports the same schema regardless of
     * its field values.
     */
    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    override val data: Map<String, Any?> get() {
        val data = mutableMapOf<String, Any?>()

        eligibilityCheckFields?.let { data["eligibility_check_fields"] = it }

        matchMethodExpanded?.let { data["match_method_expanded"] = it }

        numberOfProvisionalMatches?.let { data["number_of_provisional_matches"] = it }

        vidaUserUuid?.let { data["vida_user_uuid"] = it }

        return data
    }

    companion object {
        /**
         * The Iglu URI gives vendor, schema name, format jsonschema and version 1-0-1, in that
         * slash-separated order.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/eligibility_match_rejected_provisionally_matched_multiple_users_context/jsonschema/1-0-1")
    }
}
