package com.fentevia.client.paywall

/**
 * Screen-specific paywall IDs
 */
object PaywallScreens {
    // Onboarding paywalls
    const val PAYWALL_ONBOARDING = "paywall_screen_onboarding"

    // Modal paywall
    const val PAYWALL_ROADBLOCK = "paywall_screen_modal"

    // Paywall used in settings screens
    const val PAYWALL_SETTINGS = "paywall_screen_settings"

    // Paywall used in default or unknown cases
    const val PAYWALL_OTHER = "paywall_screen_other"

    // Ineligible account screen
    const val INELIGIBLE = "ineligible"

    /**
     * Like INELIGIBLE, this id lacks the paywall_screen_ prefix that the paywall ids above share.
     */
    const val REDEEM_CODE = "redeem_code"
}
