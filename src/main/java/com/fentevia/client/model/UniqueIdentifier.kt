/*
 * Requires implementing types to expose a read-only uuid string.
 */
package com.fentevia.client.model

interface UniqueIdentifier {

    val uuid: String
}
