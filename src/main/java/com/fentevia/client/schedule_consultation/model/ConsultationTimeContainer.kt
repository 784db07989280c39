/*
 * Pairs a consultation time with its selected state and list index.
 */
package com.fentevia.client.schedule_consultation.model

data class ConsultationTimeContainer(val consultationTime: ConsultationTime, val selected: Boolean, val index: Int)
