/*
 * Gives any type with a resourceURI computed isLocal and isRemote flags, which are re-evaluated on
 * each read.
 */
package com.fentevia.client.model

interface Resource {
    val resourceURI: String?

    val isLocal get() = isEmptyOrLocalUri(this)
    val isRemote get() = hasValidUuidUri(this)

    companion object {
        const val LOCAL_RESOURCE = "local://"
    }
}
