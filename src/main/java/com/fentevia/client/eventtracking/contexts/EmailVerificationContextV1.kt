/*
 * Carries email verification details as a VidaContext whose schemaId is the class's SCHEMA key and
 * whose data map holds only the fields that were given.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class EmailVerificationContextV1(
    private val verificationType: String? = null,
    private val verificationStage: String? = null,
    private val verificationMethod: String? = null,
    private val verificationResult: String? = null,
    private val errorMessage: String? = null,
) : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Built afresh on each access, with one snake_case entry per non-null property, so
     * EmailVerificationContextV1(verificationStage = "sent") yields just verification_stage mapped
     * to "sent".
     */
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        if (verificationType != null) put("verification_type", verificationType)
        if (verificationStage != null) put("verification_stage", verificationStage)
        if (verificationMethod != null) put("verification_method", verificationMethod)
        if (verificationResult != null) put("verification_result", verificationResult)
        if (errorMessage != null) put("error_message", errorMessage)
    }

    companion object {
        /**
         * Iglu URI in vendor/name/format/version form; the 1-0-0 suffix names the schema version
         * this data map is shaped for.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/email_verification_context/jsonschema/1-0-0")
    }
}
