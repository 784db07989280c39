/*
 * Event payload carrying the date range whose customer tasks changed.
 */
package com.fentevia.client.customertasks.server

import com.fentevia.client.model.LocalDateRange

data class CustomerTaskUpdatedEvent(
        val dateRange: LocalDateRange
)
