/*
 * Describes one file upload as a VidaContext, pairing the fixed SCHEMA key with a data map built
 * from whichever of its four optional fields are set.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class FileUploadEventV1(
    private val fileName: String? = null,
    private val docUuid: String? = null,
    private val uploadedAt: String? = null,
    private val isUploadedManually: Boolean? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * uploadedAt is passed through as the caller's string without parsing; isUploadedManually =
     * false still yields an is_uploaded_manually entry, while null omits it.
     */
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        if (fileName != null) put("file_name", fileName)
        if (docUuid != null) put("doc_uuid", docUuid)
        if (uploadedAt != null) put("uploaded_at", uploadedAt)
        if (isUploadedManually != null) put("is_uploaded_manually", isUploadedManually)
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/file_upload_event/jsonschema/1-0-0")
    }
}
