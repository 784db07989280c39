/*
 * Wraps the fragment's processEligibilityResult as a function object, so a caller holding only a
 * callback can deliver the eligibility-check mutation result to the fragment.
 */
package com.fentevia.client.onboarding.eligibilityfailure

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation

internal class EligibilityResultHandler(private val fragment: EligibilityFailedFragment) :
  (Result<out CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>) -> Unit {
  override fun invoke(result: Result<out CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>) {
    fragment.processEligibilityResult(result)
  }
}
