/*
 * Converts an eligibility-check result with EligibilityDataMapper, then pushes it to an emitter
 * typed for the employee-id mutation's data, so subscribers get that mutation's data shape.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation
import io.reactivex.ObservableEmitter

internal class EmployeeEligibilityCallback(private val emitter: ObservableEmitter<Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>>) : (Result<EligibilityCheckData>) -> Unit {
    override fun invoke(result: Result<EligibilityCheckData>) {
        emitter.onNext(
            result.map(EligibilityDataMapper)
        )
    }
}
