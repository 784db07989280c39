package com.fentevia.client.model

import java.util.UUID

/**
 * The urn of something made on the device before the server knows it: [existingUrn] when given,
 * else [urnBase] followed by a new random UUID.
 */
data class LocalUrn(
    private val existingUrn: String? = null,
    private val urnBase: String = "",
) : UniqueResourceName {

    override val urn: String = existingUrn ?: (urnBase + UUID.randomUUID())

    override fun equals(other: Any?): Boolean = other is LocalUrn && other.urn == urn

    override fun hashCode(): Int = urn.hashCode()
}
