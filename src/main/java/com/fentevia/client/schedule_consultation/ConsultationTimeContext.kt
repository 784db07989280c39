/*
 * Holds a consultation's chosen duration, date and time and exposes them as a schema-keyed map of
 * strings. It can be built from separate nullable parts or from a ConsultationTime, whose single
 * date-time is split into date and time. The map is rebuilt from these fields on each read.
 */
package com.fentevia.client.schedule_consultation

import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ConsultationTimePeriod
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey
import com.fentevia.client.view.VidaContext
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class ConsultationTimeContext(
  private val timePeriod: ConsultationTimePeriod? = null,
  private val eventDate: LocalDate? = null,
  private val eventTime: LocalTime? = null
) : VidaContext {

  override val schemaId: SchemaKey = SCHEMA_KEY_CONSULTATION_TIME

  /**
   * Splits the one dateTime into its local date and local time, keeping the same time period.
   */
  constructor(consultationTime: ConsultationTime) : this(
    consultationTime.timePeriod,
    consultationTime.dateTime.toLocalDate(),
    consultationTime.dateTime.toLocalTime()
  )

  override val data: Map<String, Any?>
    get() {
    // Only non-null fields are added, so an all-null context gives an empty map rather than keys
    // with null values.
    val data = mutableMapOf<String, Any?>()

    timePeriod?.let { data[KEY_DURATION] = it.trackingString }
    // Joda prints dates in ISO form yyyy-MM-dd and times as HH:mm:ss.SSS.
    eventDate?.let { data[KEY_EVENT_DATE] = it.toString() }
    eventTime?.let { data[KEY_EVENT_TIME] = it.toString() }

    return data
  }

  companion object {
    const val KEY_DURATION = "duration"
    const val KEY_EVENT_DATE = "event_date"
    const val KEY_EVENT_TIME = "event_time"

    val SCHEMA_KEY_CONSULTATION_TIME = SharedSchemaKey(
      "consultation_time_context",
      SchemaVersion(1, 0, 0)
    )
  }
}
