/*
 * A serializable piece of habit text with an optional resource name.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UniqueResourceName
import java.io.Serializable

interface HabitText: Serializable {
    val text: String
    val urn: UniqueResourceName?
}
