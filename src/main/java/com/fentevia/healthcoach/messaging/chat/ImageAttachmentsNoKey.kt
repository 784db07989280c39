/*
 * Returns null whatever it receives, because Nothing? allows only null.
 */
package com.fentevia.healthcoach.messaging.chat

internal class ImageAttachmentsNoKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
