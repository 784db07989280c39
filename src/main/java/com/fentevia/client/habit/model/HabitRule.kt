/*
 * Exposes a habit recurrence rule both as raw text and as a parsed iCalendar RRule.
 */
package com.fentevia.client.habit.model

import com.google.ical.values.RRule
import java.io.Serializable

interface HabitRule: Serializable {

    val rRuleString: String

    val rRule: RRule

}
