/*
 * Groups a ConsultationTime with its ScheduledCall and User.
 * ConsultationScreenState.ConsultationBooked carries one of these.
 */
package com.fentevia.client.schedule_consultation.view_model

import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.schedule_consultation.model.ConsultationTime

data class ConsultationTimeInfo(
    val consultationTime: ConsultationTime,
    val scheduledCall: ScheduledCall,
    val user: User
)
