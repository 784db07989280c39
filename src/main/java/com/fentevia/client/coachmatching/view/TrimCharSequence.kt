/*
 * Stateless singleton returning its input without leading and trailing whitespace
 */
package com.fentevia.client.coachmatching.view

internal object TrimCharSequence : (CharSequence) -> CharSequence {
    override fun invoke(it: CharSequence): CharSequence = it.trim()
}
