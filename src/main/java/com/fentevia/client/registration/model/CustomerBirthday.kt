/*
 * Holds a birthday; the two-argument constructor also enforces a minimum age.
 */
package com.fentevia.client.registration.model

import org.joda.time.LocalDate
import org.joda.time.Years

data class CustomerBirthday(val date: LocalDate) {

    companion object {
        const val MINIMUM_AGE_YEARS = 13
    }

    constructor(today: LocalDate, birthday: LocalDate) : this(birthday) {
        // Counts whole years only: born 2010-06-02 with today 2023-06-01 gives 12, so this throws.
        if (Years.yearsBetween(birthday, today).years < MINIMUM_AGE_YEARS)
            throw IllegalArgumentException("Customer Birthday Must Be At Least $MINIMUM_AGE_YEARS")
    }
}
