/*
 * Builds the analytics context attached to scheduling events, turning a call's coach, times, type
 * and state into a map under one versioned shared schema. Fields can be set directly, each
 * defaulting to null, or the secondary constructor copies them from a ScheduledCall. The data map
 * is rebuilt on every read and leaves out any field that is null.
 */
package com.fentevia.client.schedule_consultation

import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallState
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey
import com.fentevia.client.view.VidaContext

import org.joda.time.DateTime

/**
 * Common linked context for scheduling related events
 */
data class ScheduledCallContext(
  private val coachUuid: String? = null,
  private val callDateTime: DateTime? = null,
  private val createdAtDateTime: DateTime? = null,
  private val callType: ScheduledCallType? = null,
  private val state: ScheduledCallState? = null
) : VidaContext {

  /**
   * Start time, creation time, type and state come from the call, while the coach id must be
   * passed in separately.
   */
  constructor(coachUuid: String, scheduledCall: ScheduledCall) : this(
    coachUuid = coachUuid,
    callDateTime = scheduledCall.scheduledStartTime,
    createdAtDateTime = scheduledCall.created,
    callType = scheduledCall.callType,
    state = scheduledCall.state
  )

  override val schemaId: SchemaKey = SCHEMA_KEY_SCHEDULED_CALL

  /**
   * Computed on each access, so a context with every field null yields an empty map.
   */
  override val data: Map<String, Any?>
    get() = buildMap {
      coachUuid?.let {
        put(KEY_COACH_UUID, it)
      }
      callDateTime?.let {
        // Joda's toString writes the time as ISO 8601 text including its offset.
        put(KEY_CALL_DATE, it.toString())
      }
      createdAtDateTime?.let {
        put(KEY_CREATED_AT, it.toString())
      }
      callType?.let { type -> put(KEY_CALL_TYPE, type.getTrackingString()) }
      state?.let { state -> put(KEY_STATE, state.getTrackingString()) }
    }

  companion object {
    const val KEY_COACH_UUID = "coach_uuid"
    const val KEY_CALL_DATE = "call_date"
    const val KEY_CREATED_AT = "created_at"
    const val KEY_CALL_TYPE = "call_type"
    const val KEY_STATE = "state"
    /**
     * Every instance reports under this single schema key at version 1.0.0.
     */
    val SCHEMA_KEY_SCHEDULED_CALL =
      SharedSchemaKey("scheduled_call_context", SchemaVersion(1, 0, 0))
  }
}
