/*
 * Pairs an optional ConsultationTime with a ScheduledCallType. A default instance has no time and
 * the INVALID call type.
 */
package com.fentevia.client.schedule_consultation.view_model

import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.model.ConsultationTime

data class ConsultationTimeSelection(
    val consultationTime: ConsultationTime? = null,
    val callType: ScheduledCallType = ScheduledCallType.INVALID
)
