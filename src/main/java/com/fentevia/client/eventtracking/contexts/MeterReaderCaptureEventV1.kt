/*
 * Turns an optional capture duration and success flag into a tracking context keyed for the schema
 * below, dropping any value left null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MeterReaderCaptureEventV1(
    private val ocrCaptureDurationMs : Int? = null,
    private val isSuccessful: Boolean? = null,
): VidaContext {
    /**
     * The map is rebuilt on each read, so setting only isSuccessful = true gives {"is_successful":
     * true} with no duration key.
     */
    override val data: Map<String, Any?> get() = linkedMapOf<String, Any?>().apply {
        ocrCaptureDurationMs?.let { put("ocr_capture_duration_ms", it) }
        isSuccessful?.let { put("is_successful", it) }
    }

    override val schemaId: SchemaKey get() = SCHEMA
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/meter_reader_capture_event/jsonschema/1-0-0")
    }
}
