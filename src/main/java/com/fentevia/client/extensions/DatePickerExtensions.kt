/*
 * Builds calendar constraints for a Long-selection MaterialDatePicker builder from a single clock
 * reading.
 */
package com.fentevia.client.extensions

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Lets the picker offer no day after today.
 */
fun MaterialDatePicker.Builder<Long>.constrainToday(): MaterialDatePicker.Builder<Long> {
    // One reading is used for both the range end and the validator, so the two agree.
    val now = System.currentTimeMillis()
    return setCalendarConstraints(
        CalendarConstraints.Builder()
            .setEnd(now)
            .setValidator(DateValidatorPointBackward.before(now))
            .build()
    )
}
