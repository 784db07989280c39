/*
 * Carries a submitted physical profile (date-of-birth source, weight, height, gender and where
 * each came from) as a tracking context; each read of data builds a fresh map keyed in snake_case
 * from whichever fields are non-null.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class PhysicalInfoSubmittedEventV1(
    private val dobSource: String? = null,
    private val weightLbs: Any? = null,
    private val weightSource: String? = null,
    private val heightInches: Any? = null,
    private val heightSource: String? = null,
    private val gender: String? = null,
    private val genderSource: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/physical_info_submitted_event/jsonschema/1-1-0")
    }

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            dobSource?.let { put("dob_source", it) }
            // Weight and height are typed Any?, so any non-null value, number or string, is put in
            // unchecked; for example weightLbs = 150 with all else null yields {"weight_lbs":
            // 150}.
            weightLbs?.let { put("weight_lbs", it) }
            weightSource?.let { put("weight_source", it) }
            heightInches?.let { put("height_inches", it) }
            heightSource?.let { put("height_source", it) }
            gender?.let { put("gender", it) }
            genderSource?.let { put("gender_source", it) }
        }
    override val schemaId: SchemaKey
        get() = SCHEMA
}
