/*
 * Predicate delegating to CustomerProfile.hasBiometrics, usable as a plain function value.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.model.CustomerProfile

internal object HasBiometrics : (CustomerProfile) -> Boolean {
    override fun invoke(profile: CustomerProfile) = profile.hasBiometrics()
}
