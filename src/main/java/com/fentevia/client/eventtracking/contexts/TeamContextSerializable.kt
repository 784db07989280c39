/*
 * Describes a team as a VidaContext that is also java.io.Serializable, turning up to six optional
 * fields into a snake_case data map under the team-context schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext
import java.io.Serializable

/**
 * Context for Iglu schema `iglu:com.fentevia.shared/team_context/jsonschema/1-0-0`
 */
data class TeamContextSerializable(
    private val urn: String? = null,
    private val code: String? = null,
    private val teamType: String? = null,
    private val memberCount: Int? = null,
    private val coachUrnList: List<Any?>? = null,
    private val primaryCoachUri: String? = null,
) : VidaContext, Serializable {
    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Each non-null field is added under its schema name; memberCount stays an Int, and
     * coachUrnList goes in as the list object itself, with its elements unchanged.
     */
    override val data: Map<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            urn?.let { put("urn", it) }
            code?.let { put("code", it) }
            teamType?.let { put("team_type", it) }
            // A memberCount of 0 is kept, because only null values are filtered out.
            memberCount?.let { put("member_count", it) }
            coachUrnList?.let { put("coach_urn_list", it) }
            primaryCoachUri?.let { put("primary_coach_uri", it) }
        }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/team_context/jsonschema/1-0-0") // the schema URI
    }
}
