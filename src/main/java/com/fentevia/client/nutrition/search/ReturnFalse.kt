/*
 * Maps any Unit signal to false and ignores its input.
 */
package com.fentevia.client.nutrition.search

object ReturnFalse : (Unit) -> Boolean {
    override operator fun invoke(it: Unit) = false
}
