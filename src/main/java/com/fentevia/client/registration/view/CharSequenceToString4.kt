/*
 * Converts a CharSequence to a String through a CharSequence.toString delegate.
 */
package com.fentevia.client.registration.view

internal object CharSequenceToString4 : Function1<CharSequence, String> by CharSequence::toString
