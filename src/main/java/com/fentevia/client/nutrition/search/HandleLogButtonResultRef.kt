/*
 * Wraps handleLogButtonResult as a function value; invoking it forwards the Result<Unit> unchanged
 * to the held fragment.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.Result

internal class HandleLogButtonResultRef(
    private val receiver: FoodSearchConfirmationFragment
) : Function1<Result<Unit>, Unit> {

    override fun invoke(result: Result<Unit>) {
        receiver.handleLogButtonResult(result)
    }
}
