/*
 * Turns a coach-capacity snapshot into a VidaContext payload. Data checks each of the eleven
 * constructor fields in declaration order and puts every non-null one under its snake_case key.
 * Because mutableMapOf keeps insertion order, the map's keys follow that order. schemaId returns
 * the 1-0-3 schema key held in the companion.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * v1.0.3
 */
data class SingleCoachCapacityEventV1(
  private val coachUuid: String? = null,
  private val coachAcceptingStatus: String? = null,
  private val coachTimezone: String? = null,
  private val batchUuid: String? = null,
  private val creationTime: String? = null,
  private val payingOrgs: List<Any>? = null,
  private val programs: List<Any>? = null,
  private val googleCalendarSetUp: Boolean? = null,
  private val calendaring: Any? = null,
  private val capacity: Any? = null,
  private val availability: Any? = null
) : VidaContext {
  override val data: Map<String, Any>
    get() {
      val data = mutableMapOf<String, Any>()

      if (coachUuid != null) {
        data["coach_uuid"] = coachUuid
      }

      if (coachAcceptingStatus != null) {
        data["coach_accepting_status"] = coachAcceptingStatus
      }

      if (coachTimezone != null) {
        data["coach_timezone"] = coachTimezone
      }

      if (batchUuid != null) {
        data["batch_uuid"] = batchUuid
      }

      if (creationTime != null) {
        data["creation_time"] = creationTime
      }

      // An empty list is not null, so it still produces a paying_orgs entry holding an empty list.
      if (payingOrgs != null) {
        data["paying_orgs"] = payingOrgs
      }

      if (programs != null) {
        data["programs"] = programs
      }

      // A false value is kept and only null drops the key, so false and unknown stay distinct.
      if (googleCalendarSetUp != null) {
        data["google_calendar_set_up"] = googleCalendarSetUp
      }

      // These three are typed Any, so whatever object the caller passes is stored as given, with
      // no check of its shape.
      if (calendaring != null) {
        data["calendaring"] = calendaring
      }

      if (capacity != null) {
        data["capacity"] = capacity
      }

      if (availability != null) {
        data["availability"] = availability
      }

      return data
    }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA =
      CustomSchemaKey("iglu:com.fentevia.backend/single_coach_capacity_event/jsonschema/1-0-3")
  }
}
