/*
 * Describes a customer file upload as a tracking context: data turns five optional fields into a
 * map with snake_case keys, and schemaId returns the upload schema held in the companion.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CustomerFileUploadEventV1(
    private val fileName: String? = null,
    private val docUuid: String? = null,
    private val uploadedAt: String? = null,
    private val isUploadedManually: Boolean? = null,
    private val uploaderUuid: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    /**
     * A new map is built on each read. Any null field is left out rather than stored, because the
     * map only holds non-null values, so a default instance gives an empty map.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            fileName?.let {
                put("file_name", it)
            }
            docUuid?.let {
                put("doc_uuid", it)
            }
            uploadedAt?.let {
                put("uploaded_at", it)
            }
            isUploadedManually?.let {
                put("is_uploaded_manually", it)
            }
            uploaderUuid?.let {
                put("uploader_uuid", it)
            }
        }

    /**
     * This schema is under com.fentevia.shared, unlike the survey events.
     */
    companion object {
        val SCHEMA =
            com.fentevia.client.view.CustomSchemaKey("iglu:com.fentevia.shared/customer_file_upload_event/jsonschema/1-0-0")
    }
}
