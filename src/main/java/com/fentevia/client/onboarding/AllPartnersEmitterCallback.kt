/*
 * Forwards each partner-list result, success or failure, unchanged to an RxJava emitter; it calls
 * only onNext, so it never completes or errors the stream.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.Partner
import io.reactivex.ObservableEmitter

internal class AllPartnersEmitterCallback(private val emitter: ObservableEmitter<Result<List<Partner>>>) : (Result<List<Partner>>) -> Unit {
    override fun invoke(it: Result<List<Partner>>) {
        emitter.onNext(it)
    }
}
