/*
 * Wraps a habit's state for event tracking under the habit_context schema key, turning its
 * optional fields into snake_case map entries. Each read of data builds a fresh map from the
 * constructor values, so two equal instances always produce equal maps.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class HabitContextV1(
    private val urn: String? = null,
    private val text: String? = null,
    private val contextualIdentifierUrn: String? = null,
    private val contextualIdentifierText: String? = null,
    private val routineUrn: String? = null,
    private val routineText: String? = null,
    private val longestStreak: Int? = null,
    private val currentStreak: Int? = null,
    private val targetAmount: Int? = null,
    private val scheduledRrule: String? = null,
    private val remindersRrule: String? = null,
    private val effectiveDate: String? = null,
    private val log: Any? = null,
    private val rank: Int? = null,
) : VidaContext {

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/habit_context/jsonschema/1-0-1")
    }

    override val schemaId: SchemaKey get() = SCHEMA
    /**
     * Only non-null fields become entries, so the set of keys shows which fields were given. For
     * example, HabitContextV1(urn = "a", rank = 2) gives just urn and rank. The streak, target and
     * rank values stay Int, not strings.
     */
    override val data: Map<String, Any> get() = buildMap {
        urn?.let { put("urn", it) }
        text?.let { put("text", it) }
        contextualIdentifierUrn?.let { put("contextual_identifier_urn", it) }
        contextualIdentifierText?.let { put("contextual_identifier_text", it) }
        routineUrn?.let { put("routine_urn", it) }
        routineText?.let { put("routine_text", it) }
        longestStreak?.let { put("longest_streak", it) }
        currentStreak?.let { put("current_streak", it) }
        targetAmount?.let { put("target_amount", it) }
        scheduledRrule?.let { put("scheduled_rrule", it) }
        remindersRrule?.let { put("reminders_rrule", it) }
        effectiveDate?.let { put("effective_date", it) }
        // log is typed Any and goes into the map without conversion, so its shape is whatever the
        // caller passes.
        log?.let { put("log", it) }
        rank?.let { put("rank", it) }
    }
}
