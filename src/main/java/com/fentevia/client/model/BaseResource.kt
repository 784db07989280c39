/*
 * Holds a resource's URI and URN as nullable serialized fields and exposes both as non-null
 * strings that read as empty when unset. copyBaseTo copies the two fields into another instance.
 * Equality and hashing use the same two fields plus the exact runtime class.
 */
package com.fentevia.client.model

import androidx.annotation.CallSuper
import com.google.gson.annotations.SerializedName
import java.util.Objects
import java.util.UUID

/**
 * Base [Resource] holding the resource URI and URN.
 */
open class BaseResource(
    @SerializedName("resource_uri") protected var resourceURI_field: String? = null,
    @SerializedName("urn") protected var urn_field: String? = null,
) : Resource, UniqueResourceName {

    override val resourceURI: String
        get() = resourceURI_field ?: ""

    override val urn: String
        get() = urn_field ?: ""

    @CallSuper
    open fun <T : BaseResource> copyBaseTo(destination: T) {
        destination.resourceURI_field = resourceURI_field
        destination.urn_field = urn_field
    }

    override fun equals(other: Any?): Boolean {
        // Because runtime classes are compared, a subclass instance never equals a plain
        // BaseResource with the same fields. A null other fails here too.
        if (this.javaClass != other?.javaClass) return false
        if (this === other) return true
        other as BaseResource // we checked class equality above already
        if (this.resourceURI_field != other.resourceURI_field) return false
        if (this.urn_field != other.urn_field) return false
        return true
    }

    /**
     * @see equals
     */
    override fun hashCode(): Int = Objects.hash(resourceURI_field, urn_field)

    open fun setResourceURI(value: String) {
        resourceURI_field = value
    }

    open fun setUrn(value: String) {
        urn_field = value
    }

    companion object {

        @JvmStatic
        protected fun generateLocalResourceURI(type: String): String =
            "local://$type/${UUID.randomUUID()}"
    }
}
