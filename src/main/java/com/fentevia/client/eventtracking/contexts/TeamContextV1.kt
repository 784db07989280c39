/*
 * Packages optional team fields as a tracking context. schemaId always returns the shared SCHEMA
 * key, and data turns the fields into a map that holds only the non-null values, each under a
 * snake_case key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TeamContextV1(
    private val urn: String? = null,
    private val code: String? = null,
    private val teamType: String? = null,
    private val memberCount: Int? = null,
    private val coachUrnList: List<Any>? = null,
    private val primaryCoachUri: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * A new map is built on every read. For example, TeamContextV1(code = "A", memberCount = 3)
     * gives {code=A, member_count=3}. If every field is null, the map is empty.
     */
    override val data: Map<String, Any> get() {
        return mutableMapOf<String, Any>().apply {
            urn?.let { put("urn", it) }
            code?.let { put("code", it) }
            teamType?.let { put("team_type", it) }
            memberCount?.let { put("member_count", it) }
            // The list goes into the map as is, and its elements are not checked or converted.
            coachUrnList?.let { put("coach_urn_list", it) }
            primaryCoachUri?.let { put("primary_coach_uri", it) }
        }
    }

    companion object {
        /**
         * One key is shared by all instances, so no key is built per call.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/team_context/jsonschema/1-0-0")
    }
}
