/*
 * Publishes a partner-list result to the manager's partnersCacheSubject only when toOptional
 * returns a non-null value; any other result is dropped silently.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.Partner

internal class PartnersCacheCallback(private val manager: OnboardingManagerImp) : (Result<List<Partner>>) -> Unit {
    override fun invoke(it: Result<List<Partner>>) {
        it.toOptional()?.let {
            manager.partnersCacheSubject.onNext(it)
        }
    }
}
