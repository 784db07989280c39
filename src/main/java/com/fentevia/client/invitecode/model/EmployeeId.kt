/*
 * Wraps a string as an employee identifier built on NonEmptyStringType, with its class name as the
 * log tag.
 */
package com.fentevia.client.invitecode.model

import com.fentevia.client.journey.model.NonEmptyStringType

data class EmployeeId(val value: String) : NonEmptyStringType(value, LOG_TAG) {
    companion object {
        private val LOG_TAG = EmployeeId::class.java.name
    }
}
