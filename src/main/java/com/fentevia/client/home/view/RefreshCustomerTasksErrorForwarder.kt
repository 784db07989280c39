/*
 * Forwards each received throwable to the owner fragment's onRefreshCustomerTasksError handler.
 */
package com.fentevia.client.home.view

private class RefreshCustomerTasksErrorForwarder(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onRefreshCustomerTasksError(error)
    }
}
