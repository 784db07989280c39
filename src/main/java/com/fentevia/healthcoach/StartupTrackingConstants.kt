/*
 * Shared string identifiers for startup-flow tracking, grouped as compile-time constants: screen
 * names, button ids, and the click-event link ids paired with those buttons.
 */
package com.fentevia.healthcoach

object StartupTrackingConstants {
    const val REGISTRATION_INTRO_SCREEN = "registration_intro_screen"
    const val LOGIN_SCREEN = "login_screen"
    const val REGISTRATION_SCREEN = "registration_screen"
    const val PRE_REGISTRATION_INTRO = "pre_registration.intro"

    const val GET_STARTED_BUTTON_ID = "get_started_button"
    const val LOGIN_BUTTON_ID = "login_button"

    const val GET_STARTED_BUTTON_LINK_ID = "get_started_button_click_event"
    const val LOGIN_BUTTON_LINK_ID = "login_button_click_event"
}
