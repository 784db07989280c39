/*
 * Adds an optional uuid to BaseResource, reads it from the "uuid" JSON key, exposes it through
 * UniqueIdentifier and takes it into equality and hashing.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.extensions.foldHashCodes

open class UuidResource(
    @SerializedName("uuid")
    protected var uuid_field: String? = null
) : BaseResource(), UniqueIdentifier {

    // UniqueIdentifier

    override val uuid: String
        get() = uuid_field ?: ""

    // Public

    open fun setUuid(value: String) {
        uuid_field = value
    }

    override fun hashCode(): Int {
        // Combines uuid_field with the base hash, so objects that are equal here also hash alike.
        return super.hashCode().foldHashCodes(uuid_field)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UuidResource) {
            return false
        }

        // Base equality must also hold; a null uuid_field matches only another null, not "",
        // although both read as "" through uuid.
        return super.equals(other) && uuid_field == other.uuid_field
    }
}
