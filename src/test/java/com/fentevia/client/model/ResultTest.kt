/*
 * Checks the Result helpers that turn streams, lists and Apollo responses into success, empty or
 * failure values. The first test feeds two BehaviorSubjects into combineLatestResults and records
 * every emission with a TestObserver. The second filters a list with keepSuccess, and the third
 * turns a GraphQL response with errors into a failure through fromResponseRequiredData.
 */
package com.fentevia.client.model

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.extensions.combineLatestResults
import com.fentevia.client.extensions.keepSuccess
import com.fentevia.midtier_android.midTierOperations.coaching.GetMatchingCoachesWithTrackingQuery
import com.apollographql.apollo.api.Input
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultTest {

    @Test
    fun combinedResultsReportTheFirstFailureThenEmptyThenTheCombinedValue() {
        val first = BehaviorSubject.createDefault(Result.empty<Int>())
        val second = BehaviorSubject.createDefault(Result.failure<String>("offline"))
        // Both subjects hold a default value, so the combined stream emits once on subscription:
        // one empty and one failed input give the failure "offline", so a failure outranks an
        // empty value.
        val combined = Observables.combineLatestResults(first, second) { n, s -> "$s$n" }.test()

        // With both inputs failed, the first stream's failure is the one reported, giving "first
        // down" as the second emission.
        first.onNext(Result.failure("first down"))
        // The second input now succeeds but the first has still failed, so the third emission
        // repeats "first down".
        second.onNext(Result.success("x"))
        // Only now do both inputs hold values, so the combiner runs with n = 2 and s = "x" and
        // yields "x2".
        first.onNext(Result.success(2))

        val results = combined.values()
        assertEquals("offline", results[0].failureOrThrow.message)
        assertEquals("first down", results[1].getFailureOrThrow().message)
        assertEquals("first down", results[2].failureOrThrow.message)
        assertEquals("x2", results[3].getOrThrow())
        // Four emissions in all: one on subscription and one per onNext call.
        assertEquals(4, results.size)
    }

    @Test
    fun keepSuccessDropsEmptyAndFailedResults() {
        // Order is kept: the empty and failed entries are dropped and the values 2 and 5 stay
        // where they were.
        assertEquals(listOf(2, 5), listOf(Result.success(2), Result.empty(), Result.failure("no"), Result.success(5)).keepSuccess())
    }

    @Test
    fun aGraphQlResponseWithErrorsIsAFailureCarryingTheErrorCode() {
        val query = GetMatchingCoachesWithTrackingQuery(Input.optional("urn:program:1"))
        // The error code sits under extensions as the Double 404.0, the way a JSON number arrives.
        val error = Error("Not eligible", emptyList(), linkedMapOf<String, Any?>("extensions" to linkedMapOf("code" to 404.0)))
        val response = Response.builder<GetMatchingCoachesWithTrackingQuery.Data>(query).errors(listOf(error)).build()

        val result = Result.fromResponseRequiredData(response, "test")

        assertTrue(result.isFail())
        val failure = result.failureOrThrow as GraphQLErrors
        // The code comes back as "404", without the ".0" of the Double it was parsed from.
        assertEquals("404", failure.errorCodeString)
        assertEquals("Not eligible", failure.message)
        // A response with neither data nor errors is also a failure, since data is required.
        assertTrue(Result.fromResponseRequiredData(Response.builder<GetMatchingCoachesWithTrackingQuery.Data>(query).build(), "t").isFail)
    }
}
