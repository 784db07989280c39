package com.fentevia.client.profile.model

object ProfileTrackingConstants {
    /**
     * Event key for habit card taps; changing it changes the name under which those taps are
     * recorded.
     */
    const val KEY_HABIT_CARD = "profile_habit_card"

    /** Event key for taps on the settings button of the profile screen. */
    const val KEY_SETTINGS = "profile_settings"
}
