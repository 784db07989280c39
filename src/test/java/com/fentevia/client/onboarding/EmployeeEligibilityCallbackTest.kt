/*
 * Checks that EmployeeEligibilityCallback turns a Result of EligibilityCheckData into a Result of
 * the mutation's Data. Each field is copied across, the match-method string is mapped onto
 * MatchMethod, and a failure passes through as a failure.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation
import com.fentevia.midtier_android.midTierOperations.type.MatchMethod
import com.google.gson.Gson
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmployeeEligibilityCallbackTest {

    /**
     * Wraps the callback in Observable.create so that its output can be read synchronously;
     * blockingFirst waits for the first item the callback pushes to the emitter.
     */
    private fun emitted(result: Result<EligibilityCheckData>) =
        Observable.create<Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>> { emitter ->
            EmployeeEligibilityCallback(emitter).invoke(result)
        }.blockingFirst()

    @Test
    fun restCheckAnswerReachesCallersAsTheMutationData() {
        val answer = Gson().fromJson(
            """{"eligible_user_id":"E-1","webserver_org_uuid":"org-1","should_verify_eligibility_email":true,
               "successful_match_method":"EID_DOB","vida_user_uuid":"user-1"}""",
            EligibilityCheckData::class.java
        )

        val check = emitted(Result.success(answer)).orThrow.eligibility().checkEligibilityWithUserInfoAndEmployeeId()

        assertEquals("org-1", check.webserverOrgUuid())
        assertEquals("user-1", check.vidaUserUuid())
        assertEquals("E-1", check.eligibleUserId())
        // Example: the JSON value EID_DOB comes out as MatchMethod.EMPLOYEEID.
        assertEquals(MatchMethod.EMPLOYEEID, check.successfulMatchMethod())
        assertTrue(check.shouldVerifyEligibilityEmail())
    }

    @Test
    fun unknownMatchMethodAndFailuresPassThrough() {
        val answer = EligibilityCheckData("E-2", "org-2", false, "EMAIL", "user-2")
        // Example: "EMAIL" has no mapping, so it becomes $UNKNOWN rather than failing the
        // conversion.
        assertEquals(
            MatchMethod.`$UNKNOWN`,
            emitted(Result.success(answer)).orThrow.eligibility().checkEligibilityWithUserInfoAndEmployeeId().successfulMatchMethod()
        )
        // A failure Result carrying "403" stays a failure after the callback.
        assertTrue(emitted(Result.failure("403")).isFail)
    }
}
