/*
 * Reports a program recommendation result as a tracking context: up to six optional fields go into
 * the data map under snake_case keys, and schemaId returns one fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Event containing information associated with a program recommendation.
 * version: 1.0.1
 */
data class ProgramRecommendationResultsEventV1(
    private val recommendedProgramUuid: String? = null,
    private val healthGoals: List<Any>? = null,
    private val healthConditions: List<Any>? = null,
    private val bmi: Any? = null,
    private val age: Int? = null,
    private val userUuid: String? = null,
) : VidaContext {
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        recommendedProgramUuid?.let { put("recommended_program_uuid", it) }
        // Lists are put as given, so an empty list still produces a health_goals entry, and only
        // null drops the key.
        healthGoals?.let { put("health_goals", it) }
        healthConditions?.let { put("health_conditions", it) }
        // bmi is typed Any, so whatever value the caller passes goes into the map as is.
        bmi?.let { put("bmi", it) }
        age?.let { put("age", it) }
        userUuid?.let { put("user_uuid", it) }
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
    companion object {
        /**
         * Unlike the other contexts, this schema's vendor is com.fentevia.backend.
         */
        val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.backend/program_recommendation_results_event/jsonschema/1-0-1")
    }
}
