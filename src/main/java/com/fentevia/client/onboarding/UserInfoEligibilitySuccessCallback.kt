/*
 * Handles a user-info eligibility result by first storing the partner through the manager's
 * storageManager, then passing the result on to the emitter.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoMutation
import io.reactivex.ObservableEmitter

internal class UserInfoEligibilitySuccessCallback(
    private val manager: OnboardingManagerImp,
    private val partner: Partner,
    private val emitter: ObservableEmitter<Result<CheckEligibilityWithUserInfoMutation.Data>>
) : (Result<CheckEligibilityWithUserInfoMutation.Data>) -> Unit {
    override fun invoke(it: Result<CheckEligibilityWithUserInfoMutation.Data>) {
        // Remember the partner the check was made for, whatever the result
        manager.storageManager.put("KEY_SELECTED_PARTNER", partner)
        // The result is passed on unchanged, success or failure; only onNext is called, so the
        // stream stays open for further items.
        emitter.onNext(it)
    }
}
