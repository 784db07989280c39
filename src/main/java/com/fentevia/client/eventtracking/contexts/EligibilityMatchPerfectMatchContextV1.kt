/*
 * Carries four optional strings about an eligibility match and hands VidaContext a map of the
 * non-null ones plus the shared-vendor schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EligibilityMatchPerfectMatchContextV1(
    private val eligibleUserUuid: String? = null,
    private val eligibilityCheckFields: String? = null,
    private val matchMethodExpanded: String? = null,
    private val vidaUserUuid: String? = null,
) : VidaContext {
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // Each camelCase field maps to its snake_case key; for example eligibleUserUuid = "a"
            // and vidaUserUuid = "b" give {eligible_user_uuid=a, vida_user_uuid=b}, with the two
            // null fields left out.
            eligibleUserUuid?.also { put("eligible_user_uuid", it) }
            eligibilityCheckFields?.also { put("eligibility_check_fields", it) }
            matchMethodExpanded?.also { put("match_method_expanded", it) }
            vidaUserUuid?.also { put("vida_user_uuid", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        /**
         * Version 1-0-1 under com.fentevia.shared, unlike the 1-0-0 client schemas beside it.
         */
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.shared/eligibility_match_perfect_match_context/jsonschema/1-0-1")
    }
}
