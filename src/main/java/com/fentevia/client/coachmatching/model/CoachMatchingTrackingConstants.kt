/*
 * Tracking schema keys and field names used when logging coach-matching and coach-switching
 * events. Each ClientSchemaKey pairs an event name with a schema version. The const strings name
 * fields inside those events, coaching style values, and link ids for buttons.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion

val COACH_MATCHING_STYLE_SCHEMA_KEY: ClientSchemaKey = ClientSchemaKey("coach_style_choose_event", SchemaVersion(1, 0, 0))
val COACH_MATCHING_TIME_SCHEMA_KEY: ClientSchemaKey = ClientSchemaKey("coach_time_choose_event", SchemaVersion(1, 0, 0))
val COACHES_OFFERED_SCHEMA_KEY: ClientSchemaKey = ClientSchemaKey("coach_offered_context", SchemaVersion(1, 0, 1))
val COACH_MATCHING_CHOOSE_SCHEMA_KEY: ClientSchemaKey = ClientSchemaKey("coach_choose_event", SchemaVersion(1, 0, 1))
const val COACH_POSITION_KEY = "coach_chosen_index"
const val COACH_DISPLAYED_KEY = "coaches_displayed"
/**
 * This holds the same string as COACH_DISPLAYED_KEY, so both constants write to one and the same
 * event field.
 */
const val COACHES_OFFERED_KEY = "coaches_displayed"
const val COACH_CHOSEN_KEY = "coach_chosen"
const val COACH_STYLE_KEY = "styles"
const val COACH_STYLE_DRILL_SERGEANT = "DRILL_SERGEANT"
const val COACH_STYLE_ANALYZER = "ANALYZER"
const val COACH_STYLE_INNOVATOR = "INNOVATOR"
const val COACH_STYLE_LISTENER = "LISTENER"
const val COACH_STYLE_CHEERLEADER = "CHEERLEADER"
const val COACH_STYLE_CHALLENGER = "CHALLENGER"
const val COACH_HOUR_WEEKDAY_KEY = "weekday_times"
const val COACH_HOUR_WEEKEND_KEY = "weekend_times"
const val COACH_TIMEZONE_KEY = "timezone"
const val COACH_BATCH_UUID = "batch_uuid"

/**
 * Link ids identify which button was tapped in the events logged for confirming or keeping a
 * coach, and for submitting or skipping switch feedback.
 */
const val COACH_MATCHING_KEEP_COACH_BUTTON_LINK_ID = "keep_coach_button"
const val COACH_MATCHING_CONFIRM_COACH_BUTTON_LINK_ID = "confirm_coach_button"

const val COACH_SWITCHING_SUBMIT_FEEDBACK_BUTTON_LINK_ID = "submit_feedback"
const val COACH_SWITCHING_SKIP_FEEDBACK_BUTTON_LINK_ID = "skip_feedback"
