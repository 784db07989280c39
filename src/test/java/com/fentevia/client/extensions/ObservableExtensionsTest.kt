package com.fentevia.client.extensions

import com.fentevia.client.model.Result
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ObservableExtensionsTest {

    private fun Result<Int>.show() = match({ "success $it" }, { "empty" }, { "failure ${it.message}" })

    /**
     * The rule scheduling rests on (its coach, then the call categories, through commuteResult): an inner stream's
     * completion adds no result after its items, and an inner error becomes a failure item that does not end the
     * outer stream.
     */
    @Test
    fun innerCompletionAddsNothingAndInnerErrorBecomesAFailure() {
        val results = Observable.just(
            Result.success(Observable.just(1)),
            Result.success(Observable.error<Int>(IllegalStateException("no categories"))),
            Result.success(Observable.just(2)),
        ).commuteResult().toList().blockingGet()

        assertEquals(listOf("success 1", "failure no categories", "success 2"), results.map { it.show() })
    }
}
