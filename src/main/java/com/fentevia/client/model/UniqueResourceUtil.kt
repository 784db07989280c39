/*
 * Pulls the first UUID-shaped substring out of URNs or resource URIs and rebuilds them by
 * concatenating a caller-supplied prefix; only the ...ToUuid functions normalise the result
 * through java.util.UUID.
 */
package com.fentevia.client.model

import androidx.compose.runtime.internal.StabilityInferred
import java.util.UUID
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
object UniqueResourceUtil {

    private val uuidRegex = Regex(
        "[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}"
    )

    @JvmStatic
    fun extractUuid(resourceUriOrUrn: String?): String? = resourceUriOrUrn?.let { value ->
        uuidRegex.find(value)?.value
    }

    @JvmStatic
    fun uuidToUrn(uuid: String, prefix: String): String = prefix + uuid

    @JvmStatic
    fun uuidToResourceUri(uuid: String, prefix: String): String = prefix + uuid + "/"

    @JvmStatic
    fun urnToUuid(urn: String): String {
        val extracted = extractUuid(urn)
        // UUID.fromString throws on a null from a failed match, and toString lowercases, so
        // "urn:x:ABCDEF01-2345-6789-ABCD-EF0123456789" gives
        // "abcdef01-2345-6789-abcd-ef0123456789".
        return UUID.fromString(extracted).toString()
    }

    @JvmStatic
    fun urnToUuid(urn: UniqueResourceName): String = urnToUuid(urn.urn)

    @JvmStatic
    fun resourceUriToUuid(resourceUri: String): String {
        val extracted = extractUuid(resourceUri)
        return UUID.fromString(extracted).toString()
    }

    /**
     * Unlike urnToUuid, the matched UUID keeps its original case.
     */
    @JvmStatic
    fun resourceUriToUrn(resourceUri: String, prefix: String): String =
        prefix + extractUuid(resourceUri)

    @JvmStatic
    fun urnToResourceUri(urn: String, prefix: String): String =
        prefix + extractUuid(urn) + "/"
}
