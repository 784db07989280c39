/*
 * Reports a throwable from the user-info eligibility check by emitting a failed Result through
 * onNext, so the stream receives the error as data and is not terminated.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoMutation
import io.reactivex.ObservableEmitter

internal class UserInfoEligibilityFailureCallback(private val emitter: ObservableEmitter<Result<CheckEligibilityWithUserInfoMutation.Data>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        emitter.onNext(Result.failure(it))
    }
}
