/*
 * Lifecycle contract for presenters, with start and stop hooks and no state.
 */
package com.fentevia.client.basecontract

interface BasePresenter {
    fun start()
    fun stop()
}
