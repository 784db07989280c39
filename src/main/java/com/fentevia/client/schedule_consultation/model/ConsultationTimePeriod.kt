/*
 * Wraps a minute length, so 30 yields "30 min" and "30_MINUTES".
 */
package com.fentevia.client.schedule_consultation.model

data class ConsultationTimePeriod(val minuteLength: Int) {
    val title = "$minuteLength min"
    val trackingString = "${minuteLength}_MINUTES"
}
