package com.fentevia.client.model.type

/**
 * Each implementer returns its id constructor value here, and its fromID looks constants up
 * through fromEnumId.
 */
interface StringEnumType {
    /* string identifier used to look the enum constant up by id */
    val ID: String
}
