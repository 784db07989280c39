/*
 * Lists the stages an appointment moves through, from early to missed.
 */
package com.fentevia.client.home.model

enum class AppointmentStage {
    EARLY,
    CHECKING_IN,
    WAITING,
    STARTED,
    MISSED
}
