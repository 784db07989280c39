/*
 * Carries a program's journey details as a tracking context: schemaId returns the companion schema
 * key, and data maps each non-null constructor value to a snake_case key. Graphs, cards and
 * lessons are untyped and go into the map as given.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class JourneyContextV1(
  private val programType: String? = null,
  private val programName: String? = null,
  private val outcomeGraph: Any? = null,
  private val taskGraphs: List<Any>? = null,
  private val behaviorCards: List<Any>? = null,
  private val lessons: List<Any>? = null
) : VidaContext {
  override val schemaId: SchemaKey
    get() = SCHEMA

  /**
   * Only null leaves a key out: an empty taskGraphs list is non-null, so it still appears as
   * task_graphs mapped to an empty list.
   */
  override val data: Map<String, Any>
    get() =
      mapOf<String, Any>()
          .plus<String, Any>(
              programType?.let { mapOf("program_type" to it) } ?: mapOf()
          )
          .plus<String, Any>(
              programName?.let { mapOf("program_name" to it) } ?: mapOf()
          )
          .plus<String, Any>(
              outcomeGraph?.let { mapOf("outcome_graph" to it) } ?: mapOf()
          )
          .plus<String, Any>(
              taskGraphs?.let { mapOf("task_graphs" to it) } ?: mapOf()
          )
          .plus<String, Any>(
              behaviorCards?.let { mapOf("behavior_cards" to it) } ?: mapOf()
          )
          .plus<String, Any>(lessons?.let { mapOf("lessons" to it) } ?: mapOf())
  /**
   * Every instance shares this one key, so all JourneyContextV1 objects report the same schema
   * version.
   */
  public companion object {
    // This schema sits under com.fentevia.client, not com.fentevia.shared like the onboarding contexts, so
    // keys must match this one.
    public val SCHEMA: CustomSchemaKey =
        CustomSchemaKey("iglu:com.fentevia.client/journey_context/jsonschema/1-0-0")
  }
}
