package com.fentevia.client.extensions

import com.fentevia.client.model.Result

object SwitchMapObservableFlatten : (Result<Result<Any>>) -> Result<Any> {

    // Collapses a nested result into a single one.
    override fun invoke(nestedResult: Result<Result<Any>>): Result<Any> {
        // The identity function makes the inner result itself the outcome.
        return nestedResult.flatMap { it }
    }

}
