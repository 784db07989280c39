/*
 * Wraps a value-to-value function; invoke passes each value straight through it.
 */
package com.fentevia.client.extensions

class MapResultFirstTransform(private val transform: (Any) -> Any) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        return transform(value)
    }

}
