package com.fentevia.client.model

/**
 * Whether this urn embeds a valid UUID.
 */
fun UniqueResourceName.isValidUuid(): Boolean = UniqueResourceNameValidator.isValidUuid(this)
