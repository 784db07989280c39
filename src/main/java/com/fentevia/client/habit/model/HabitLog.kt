/*
 * A serializable count recorded against a server habit on one date.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UniqueResourceName
import org.joda.time.LocalDate
import java.io.Serializable

interface HabitLog : Serializable {
    val urn: UniqueResourceName?
    val habit: ServerHabit
    val date: LocalDate
    val count: Int
}
