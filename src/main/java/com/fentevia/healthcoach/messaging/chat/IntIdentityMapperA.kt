/*
 * Returns its Int argument unchanged and can stand wherever an (Int) -> Int is expected.
 */
package com.fentevia.healthcoach.messaging.chat

internal object IntIdentityMapperA : (Int) -> Int {
    override fun invoke(origin: Int): Int = origin
}
