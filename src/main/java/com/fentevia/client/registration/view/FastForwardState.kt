/*
 * Lists five starting points: the beginning, or a jump to one of four later steps.
 */
package com.fentevia.client.registration.view

enum class FastForwardState {
    START_AT_BEGINNING,
    FAST_FORWARD_TO_COACH_MATCHING,
    FAST_FORWARD_TO_PHYSICAL_INFO,
    FAST_FORWARD_TO_ELIGIBILITY,
    FAST_FORWARD_TO_QUESTIONNAIRE
}
