package com.fentevia.client.model

import org.joda.time.LocalDate
import org.joda.time.Years

/**
 * A date of birth of someone at least [MINIMUM_AGE_YEARS] whole years old on [today].
 */
data class Birthday(val date: LocalDate, val today: LocalDate) {
    init {
        require(Years.yearsBetween(date, today).years >= MINIMUM_AGE_YEARS) {
            "Birthday must be at least $MINIMUM_AGE_YEARS years ago"
        }
    }

    companion object {
        const val MINIMUM_AGE_YEARS = 13
    }
}
