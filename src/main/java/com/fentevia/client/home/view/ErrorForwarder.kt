/*
 * Routes each received throwable to the owner fragment's general onError handler.
 */
package com.fentevia.client.home.view

private class ErrorForwarder(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onError(error)
    }
}
