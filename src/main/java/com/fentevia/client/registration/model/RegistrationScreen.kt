/*
 * Names each registration screen a state can show; the default state starts at
 * SIGN_UP_INFORMATION, not at the first constant.
 */
package com.fentevia.client.registration.model

enum class RegistrationScreen {
    COACH_SELECT,
    SCHEDULE_CONSULTATION,
    INVITE_CODE,
    PHYSICAL_INFORMATION,
    PROGRAM_QUESTIONNAIRE,
    SIGN_UP_INFORMATION,
    FINISH,
    PREVIOUS_ACTIVITY,
    PAYMENT,
    SEND_INTRO_MESSAGE,
    GET_STARTED,
    PERSONALIZE_INTRO,
}
