package com.fentevia.client.util

import com.fentevia.client.global.VLog
import io.getstream.chat.android.client.errors.ChatError

fun Any.logTag(): String {
    // Anonymous classes have no simple name, so fall back to the JVM name
    return this::class.simpleName ?: this::class.java.name
}

/**
 * Being inline, the lambda isn't allocated. The default tag is the class of the calling receiver,
 * e.g. "LoginViewModel".
 */
inline fun Any.logVerbose(tag: String? = null, messageBlock: () -> String?) {
    // The check comes before the block runs, so the message is never built while logging is OFF.
    // Any finer level filtering is left to VLog.
    if (VLog.loggingLevel != VLog.Level.OFF) {
        val resolvedTag = tag ?: logTag()
        // A throwing messageBlock never escapes to the caller. The thrown exception's message,
        // which may be null, is logged at the same level instead.
        runCatching {
            messageBlock()
        }.onFailure { throwable ->
            VLog.v(resolvedTag, throwable.message)
        }.onSuccess { result ->
            VLog.v(resolvedTag, result)
        }
    }
}

inline fun Any.logDebug(tag: String? = null, messageBlock: () -> String?) {
    if (VLog.loggingLevel != VLog.Level.OFF) {
        val resolvedTag = tag ?: logTag()
        runCatching {
            messageBlock()
        }.onFailure { throwable ->
            VLog.d(resolvedTag, throwable.message)
        }.onSuccess { result ->
            VLog.d(resolvedTag, result)
        }
    }
}

/**
 * Short form of [logDebug].
 */
inline fun Any.logd(tag: String? = null, messageBlock: () -> String?) = logDebug(tag, messageBlock)

inline fun Any.logWarning(tag: String? = null, messageBlock: () -> String?) {
    if (VLog.loggingLevel != VLog.Level.OFF) {
        val resolvedTag = tag ?: logTag()
        runCatching {
            messageBlock()
        }.onFailure { throwable ->
            VLog.warning(resolvedTag, throwable.message)
        }.onSuccess { result ->
            VLog.warning(resolvedTag, result)
        }
    }
}

inline fun Any.logWarn(tag: String? = null, messageBlock: () -> String?) {
    if (VLog.loggingLevel != VLog.Level.OFF) {
        val resolvedTag = tag ?: logTag()
        runCatching {
            messageBlock()
        }.onFailure { throwable ->
            VLog.w(resolvedTag, throwable.message)
        }.onSuccess { result ->
            VLog.w(resolvedTag, result)
        }
    }
}

inline fun Any.logInfo(tag: String? = null, messageBlock: () -> String?) {
    if (VLog.loggingLevel != VLog.Level.OFF) {
        val resolvedTag = tag ?: logTag()
        runCatching {
            messageBlock()
        }.onFailure { throwable ->
            VLog.i(resolvedTag, throwable.message)
        }.onSuccess { result ->
            VLog.i(resolvedTag, result)
        }
    }
}

inline fun Any.logError(error: ChatError) {
    val throwable: Throwable? = error.cause
    if (VLog.loggingLevel != VLog.Level.OFF) {
        // The cause is attached only when present, so the stack trace reaches VLog.error.
        if (throwable != null) {
            runCatching {
                // A ChatError with no message is logged as an empty string rather than null.
                error.message ?: ""
            }.onFailure { expThrowable ->
                VLog.error(
                    logTag(),
                    expThrowable.message,
                    throwable
                )
            }.onSuccess { result ->
                VLog.error(
                    logTag(),
                    result,
                    throwable
                )
            }
        } else {
            runCatching {
                error.message ?: ""
            }.onFailure { expThrowable ->
                VLog.error(
                    logTag(),
                    expThrowable.message
                )
            }.onSuccess { result ->
                VLog.error(logTag(), result)
            }
        }
    }
}

inline fun Any.logError(error: Throwable) {
    if (VLog.loggingLevel != VLog.Level.OFF) {
        runCatching {
            // A throwable with a null message still logs, with an empty text and the throwable
            // attached.
            error.message ?: ""
        }.onFailure { expThrowable ->
            VLog.error(
                logTag(),
                expThrowable.message,
                error
            )
        }.onSuccess { result ->
            VLog.error(
                logTag(),
                result,
                error
            )
        }
    }
}

/**
 * The Java overloads are (messageBlock), (tag, messageBlock) and (tag, error, messageBlock).
 * messageBlock has no default, so it is always required.
 */
@JvmOverloads
inline fun Any.logError(
    tag: String? = null,
    error: Throwable? = null,
    messageBlock: () -> String?
) {
    if (VLog.loggingLevel != VLog.Level.OFF) {
        // The error is attached only when non-null; otherwise the message-only VLog.error is used.
        if (error != null) {
            val resolvedTag = tag ?: logTag()
            runCatching {
                messageBlock()
            }.onFailure { throwable ->
                VLog.error(
                    resolvedTag,
                    throwable.message,
                    error
                )
            }.onSuccess { result ->
                VLog.error(
                    resolvedTag,
                    result,
                    error
                )
            }
        } else {
            val resolvedTag = tag ?: logTag()
            runCatching {
                messageBlock()
            }.onFailure { throwable ->
                VLog.error(
                    resolvedTag,
                    throwable.message
                )
            }.onSuccess { result ->
                VLog.error(
                    resolvedTag,
                    result
                )
            }
        }
    }
}
