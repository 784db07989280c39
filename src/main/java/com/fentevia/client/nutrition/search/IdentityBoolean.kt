/*
 * Returns its Boolean unchanged, for use where a Boolean-to-Boolean function is needed.
 */
package com.fentevia.client.nutrition.search

object IdentityBoolean : (Boolean) -> Boolean {
    override operator fun invoke(it: Boolean): Boolean = it
}
