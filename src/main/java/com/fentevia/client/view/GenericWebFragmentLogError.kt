/*
 * Forwards any throwable to the fragment's own error logging.
 */
package com.fentevia.client.view

class GenericWebFragmentLogError(
    private val fragment: GenericWebFragment
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) =
        fragment.logError(throwable)
}
