/*
 * Supplier that returns the same list it was constructed with.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LoggedFood

internal class LoggedFoodsProvider(private val loggedFoods: List<LoggedFood>) : () -> List<LoggedFood> {
    override fun invoke() = loggedFoods
}
