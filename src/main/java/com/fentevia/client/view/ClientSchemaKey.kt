/*
 * Builds an iglu URI from the name and the version's three parts. Equality and hashing use both
 * fields.
 */
package com.fentevia.client.view

data class ClientSchemaKey(
    override val name: String,
    private val version: SchemaVersion
) : SchemaKey {
    /**
     * E.g. name "x" with version 1.0.2 gives iglu:com.fentevia.client/x/jsonschema/1-0-2.
     */
    override val id: String =
        "iglu:com.fentevia.client/$name/jsonschema/${version.major}-${version.minor}-${version.patch}"
}
