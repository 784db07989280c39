/*
 * Builds a payload describing coach and user scheduling details for a consult, paired with a fixed
 * schema key. The map is rebuilt on every read of data, from whichever constructor fields are
 * non-null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CoachAvailabilityDuringConsultSchedulingEventV1(
    private val coachUuid: String? = null,
    private val coachTimezone: String? = null,
    private val userUuid: String? = null,
    private val userTimezone: String? = null,
    private val callType: String? = null,
    private val availability: List<Any>? = null
): VidaContext {

  /**
   * Null fields are left out rather than written as null, so an instance built with no arguments
   * yields an empty map.
   */
  override val data: Map<String, Any> get() {
    return mutableMapOf<String, Any>().apply {
      coachUuid?.let { put("coach_uuid", it) }
      coachTimezone?.let { put("coach_timezone", it) }
      userUuid?.let { put("user_uuid", it) }
      userTimezone?.let { put("user_timezone", it) }
      callType?.let { put("call_type", it) }
      availability?.let { put("availability", it) }
    }
  }

  override val schemaId: SchemaKey get() {
    return SCHEMA
  }

  companion object {
    val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/coach_availability_during_consult_scheduling_event/jsonschema/1-0-0")
  }
}
