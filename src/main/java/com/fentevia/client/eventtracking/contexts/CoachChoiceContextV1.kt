/*
 * Describes a coach offered as a choice. The map is built fresh on every read from the non-null
 * fields and is paired with a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CoachChoiceContextV1(
  private val coachId: String? = null,
  private val description: String? = null,
  private val qualifications: List<Any>? = null,
  private val specialties: List<Any>? = null
): VidaContext {
  override val data: Map<String, Any> get() {
    return mutableMapOf<String, Any>().apply {
      // Map keys are in snake_case, so coachId appears as coach_id. The list fields are stored as
      // the same list objects, not copies.
      coachId?.let { put("coach_id", it)}
      description?.let { put("description", it) }
      qualifications?.let { put("qualifications", it) }
      specialties?.let { put("specialties", it) }
    }
  }

  override val schemaId: SchemaKey get() {
    return SCHEMA
  }

  companion object {
    /**
     * This schema is under com.fentevia.client, while the other contexts here use com.fentevia.backend.
     */
    val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/coach_choice_context/jsonschema/1-0-0")
  }
}
