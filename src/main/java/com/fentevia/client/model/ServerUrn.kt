/*
 * Wraps a urn string, rejecting blank values at construction and judging validity with
 * UuidValidator.
 */
package com.fentevia.client.model

data class ServerUrn(
    override val urn: String
) : UniqueResourceName {

    init {
        require(urn.isNotBlank()) { "${ServerUrn::class.java.name} urn can't be blank" }
    }

    override fun isValid(): Boolean {
        return UuidValidator.isValidUuid(this)
    }
}
