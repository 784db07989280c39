package com.fentevia.client.model

import java.util.UUID

fun isEmptyOrLocalUri(resource: Resource): Boolean = resource.resourceURI.isNullOrBlank() || resource.resourceURI?.startsWith("local://") == true
/**
 * Local resources fail first; a malformed UUID gives false instead of throwing.
 */
fun hasValidUuidUri(resource: Resource): Boolean =
    !resource.isLocal && UniqueResourceUtil.extractUuid(resource.resourceURI).let { runCatching { UUID.fromString(it) }.getOrNull() } != null
