/*
 * Lists the states a consultation scheduling screen renders. These are two loading states, the
 * list of available times, an empty or failed load, and the booking outcome. A booking either
 * carries a ConsultationTimeInfo, fails with an error, or is skipped.
 */
package com.fentevia.client.schedule_consultation.view_model

import com.fentevia.client.schedule_consultation.model.ConsultationTimeContainer

sealed class ConsultationScreenState {
    object ShowLoading : ConsultationScreenState()

    data class ShowConsultationList(
        val container: List<ConsultationTimeContainer>,
    ) : ConsultationScreenState()

    object ShowDataLoading : ConsultationScreenState()

    object NoAvailableSlots : ConsultationScreenState()

    object ShowErrorInLoading : ConsultationScreenState()

    data class ConsultationBooked(
        val consultationTimeInfo: ConsultationTimeInfo,
    ) : ConsultationScreenState()

    object ShowErrorBooking : ConsultationScreenState()

    object SkipConsultation : ConsultationScreenState()
}
