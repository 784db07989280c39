/*
 * Carries batch, coach and diversity-rule strings for a coach diversity filter event. The map is
 * built anew on each read from the non-null fields only and is paired with a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CoachDiversityFilterEventV1(
  private val batchUuid: String? = null,
  private val coachUuid: String? = null,
  private val diversityRule: String? = null,
  private val diversityGroupName: String? = null,
  private val coachAttributes: String? = null
): VidaContext {
  override val data: Map<String, Any> get() {
    val data = mutableMapOf<String, Any>()
    batchUuid?.let { data["batch_uuid"] = it }
    coachUuid?.let { data["coach_uuid"] = it }
    diversityRule?.let { data["diversity_rule"] = it }
    diversityGroupName?.let { data["diversity_group_name"] = it }
    // All five fields are Strings, and each value is stored as given. An empty string is still
    // written, because only null is skipped.
    coachAttributes?.let { data["coach_attributes"] = it }
    return data
  }

  override val schemaId: SchemaKey get() {
    return SCHEMA
  }

  companion object {
    val SCHEMA =
      CustomSchemaKey("iglu:com.fentevia.backend/coach_diversity_filter_event/jsonschema/1-0-0")
  }
}
