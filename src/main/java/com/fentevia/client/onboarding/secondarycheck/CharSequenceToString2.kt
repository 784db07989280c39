/*
 * Turns a CharSequence into a String through its own toString.
 */
package com.fentevia.client.onboarding.secondarycheck

private object CharSequenceToString2 : (CharSequence) -> String { override fun invoke(text: CharSequence) = text.toString() }
