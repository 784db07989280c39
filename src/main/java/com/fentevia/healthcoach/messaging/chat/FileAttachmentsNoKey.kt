/*
 * Returns null for any item, since Nothing? admits no other value.
 */
package com.fentevia.healthcoach.messaging.chat

internal class FileAttachmentsNoKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
