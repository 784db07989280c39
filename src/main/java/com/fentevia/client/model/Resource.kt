package com.fentevia.client.model

interface Resource {
    val resourceURI: String?

    val isLocal get() = checkEmptyOrLocal()
    val isRemote get() = checkValidUuid()

    companion object {
        const val LOCAL_RESOURCE = "local://"
    }
}
