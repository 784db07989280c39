/*
 * Wraps an Intent as a no-argument function that reads a possibly null paying organization from it
 * through EligibilityActivity.getPayingOrg.
 */
package com.fentevia.client.registration.view

import android.content.Intent
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.onboarding.EligibilityActivity

private class OnActivityResultPayingOrg(private val intent: Intent): Function0<PayingOrganization?> {
    override fun invoke(): PayingOrganization? = EligibilityActivity.getPayingOrg(intent)
}
