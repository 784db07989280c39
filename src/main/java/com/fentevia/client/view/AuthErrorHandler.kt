/*
 * Flags an authentication error on the fragment and shows its error state for the current url.
 */
package com.fentevia.client.view

class AuthErrorHandler(
    private val fragment: GenericWebFragment
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        fragment.authenticationError = true
        fragment.handleErrorState(fragment.url, "User is not authorized to access this resource")
    }
}
