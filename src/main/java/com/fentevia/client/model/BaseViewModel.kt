package com.fentevia.client.model

/**
 * Basic interface for view models with subscribe/dispose methods.
 */
interface BaseViewModel {
    fun subscribe()

    fun dispose()
}
