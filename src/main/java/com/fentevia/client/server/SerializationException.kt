package com.fentevia.client.server

/**
 * A request object that could not be turned into the request body.
 */
class SerializationException @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause)
