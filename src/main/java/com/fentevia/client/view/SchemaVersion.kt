package com.fentevia.client.view

/**
 * Parts are joined as major-minor-patch, e.g. 1-0-2, in schema ids.
 */
data class SchemaVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
)
