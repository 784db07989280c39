/*
 * Builds a schema key in the shared namespace whose id embeds the name and the dash-joined
 * version.
 */
package com.fentevia.client.view

data class SharedSchemaKey(
    override val name: String,
    private val version: SchemaVersion
) : SchemaKey {
    /**
     * E.g. name "x", version 1.0.0 gives iglu:com.fentevia.shared/x/jsonschema/1-0-0.
     */
    override val id: String = "iglu:com.fentevia.shared/$name/jsonschema/${version.major}-${version.minor}-${version.patch}"
}
