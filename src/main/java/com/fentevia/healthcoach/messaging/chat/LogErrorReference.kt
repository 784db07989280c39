/*
 * Adapts logError on a fixed receiver into a Throwable callback that logs each error passed in.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.client.util.logError

class LogErrorReference(
    public val `receiver`: Any
) : Function1<Throwable, Unit> {
    public override operator fun invoke(error: Throwable) {
        `receiver`.logError(error)
    }
}
