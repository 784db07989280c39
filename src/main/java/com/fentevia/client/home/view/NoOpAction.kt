/*
 * Zero-argument callback that does nothing, for callers that require some action.
 */
package com.fentevia.client.home.view

private object NoOpAction: () -> Unit {
    override fun invoke() { }
}
