/*
 * Converts a CharSequence to a String by delegating to CharSequence.toString.
 */
package com.fentevia.client.registration.view

internal object CharSequenceToString1 : Function1<CharSequence, String> by CharSequence::toString
