/*
 * Outcomes of AccountStanding.getRoadblock: an eligibility block, a paywall, or none.
 */
package com.fentevia.client.paywall.model

enum class Roadblock {
    ELIGIBILITY,
    PAYWALL,
    NONE
}
