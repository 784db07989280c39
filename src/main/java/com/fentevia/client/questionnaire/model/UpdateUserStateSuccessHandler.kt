/*
 * Reports a finished user-state update to an RxJava emitter by emitting Result.success(Unit) and
 * then completing, skipping both once the subscriber has disposed.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.accounts.UpdateUserStateMutation

import io.reactivex.ObservableEmitter

internal class UpdateUserStateSuccessHandler(
    private val emitter: ObservableEmitter<Result<Unit>>
): Function1<Result<UpdateUserStateMutation.Data>, Unit> {
    override fun invoke(result: Result<UpdateUserStateMutation.Data>) {
        // The mutation Data in the result is not read, so any call on a live emitter reports
        // success.
        if (!emitter.isDisposed) {
            emitter.onNext(Result.success(Unit))
            // onComplete has to come after onNext, because RxJava drops items emitted after
            // completion.
            emitter.onComplete()
        }
    }
}
