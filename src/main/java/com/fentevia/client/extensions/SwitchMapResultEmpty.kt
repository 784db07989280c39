/*
 * Supplies an observable that emits one empty result, built anew on each call.
 */
package com.fentevia.client.extensions

import com.fentevia.client.model.Result
import io.reactivex.Observable

object SwitchMapResultEmpty : () -> Observable<Result<Any>> {

    override fun invoke(): Observable<Result<Any>> {
        return Observable.just(Result.empty<Any>())
    }

}
