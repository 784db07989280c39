/*
 * Contract for schema identifiers: a full id string plus a short name.
 */
package com.fentevia.client.view

interface SchemaKey {
    val id: String
    val name: String
}
