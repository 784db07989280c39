/*
 * Holds an any-to-any function and forwards each invoke call to it.
 */
package com.fentevia.client.extensions

class MapResultSecondTransform(
                               private val transform: (Any) -> Any) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        return transform(value)
    }

}
