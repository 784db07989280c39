/*
 * Calls the transform and maps every emitted item to a success result, so downstream receives
 * results rather than raw values.
 */
package com.fentevia.client.extensions

import com.fentevia.client.model.Result
import io.reactivex.Observable

class SwitchMapResultTransform(
    private val transform: (Any) -> Observable<Any>
) : (Any) -> Observable<Result<Any>> {

    override fun invoke(value: Any): Observable<Result<Any>> {
        return transform(value).map { Result.success(it) }
    }

}
