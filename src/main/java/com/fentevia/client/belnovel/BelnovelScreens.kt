/*
 * Lists the values the router's screenStream can emit, including two termination events.
 */
package com.fentevia.client.belnovel

enum class BelnovelScreens {
    DEVICE_SELECT_SCREEN,
    INSTRUCTIONS_SCREEN,
    OCR_READ_SCREEN,
    CONFIRMATION_SCREEN,
    CHANGE_VALUE_SCREEN,
    TIME_PERIOD_SELECTION_SCREEN,
    TERMINATION_EVENT_SUCCESS,
    TERMINATION_EVENT
}
