package com.fentevia.client.global.experiment

/**
 * The feature flags (Split splits) the app reads. rawValue is the split's name on the server.
 */
enum class Experiment(val rawValue: String) {
    ADD_PERSONALIZED_PROGRAM("add_personalized_program"),
    ALLOW_ALL_THE_TIME("allow_all_the_time"),
    ALLOW_DARK_MODE("allow_dark_mode"),
    BLACKLISTED_AEC_MODELS("blacklisted_aec_models"),
    BLACKLISTED_AUTO_GAIN_MODELS("blacklisted_auto_gain_models"),
    BLACKLISTED_NOISE_SUPPRESSION_MODELS("blacklisted_noise_suppression_models"),
    BLACKLISTED_OPEN_SL_ES_MODELS("blacklisted_open_sl_es_models"),
    BLUE_ADD_HABIT_BUTTON("blue_add_habit_button"),
    BROWSE_SOCIAL_GROUPS("browse_social_groups"),
    BYPASS_CONSUMER_FLOW("bypass_consumer_flow"),
    COACH_TIME_PREFERENCE_SCREEN_UPDATED_COPY("coach_time_preference_screen_updated_copy"),
    LINK_BASED_JOIN("link_based_join_mobile"),
    NEW_LAST_ACTIVE_TEAM_LOGIC("new_last_active_team_logic"),
    PAYWALL_SCREEN_UPDATED_COPY("paywall_screen_updated_copy"),
    PRECONSULT_CHECK_IN_EXPERIENCE("preconsult_check_in_experience"),
    SHOULD_ENABLE_SCREENSHOT_PROTECTION("should_enable_screenshot_protection"),
    UPDATE_SCHEDULED_CALLS("update_scheduled_calls"),
    UPDATE_SUBSCRIPTION_PRICING_AGAIN("update_subscription_pricing_again"),
    ;

    companion object {
        /**
         * The experiment with the given split name, or null for a split the app does not know.
         */
        @JvmStatic
        fun fromRawValue(rawValue: String): Experiment? = values().firstOrNull { it.rawValue == rawValue }
    }
}
