package com.fentevia.client.model

/**
 * Whether a resource's urn embeds a valid UUID (see [UniqueResourceNameValidator]).
 */
object UuidValidator {
    @JvmStatic
    fun isValidUuid(instance: UniqueResourceName): Boolean = UniqueResourceNameValidator.isValidUuid(instance)
}
