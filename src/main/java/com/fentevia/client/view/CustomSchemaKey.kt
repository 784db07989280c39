/*
 * Wraps an already complete id, and the name is simply the id itself.
 */
package com.fentevia.client.view

data class CustomSchemaKey(
    override val id: String
) : SchemaKey {
    override val name: String = id
}
