/*
 * Lists provider roles, each using one string as both its Gson name and its id. Gson decodes JSON
 * strings through the annotations. fromValue matches plain strings from other sources against id
 * by a linear scan.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.global.VLog
import com.fentevia.client.util.logTag
import java.io.Serializable

enum class CoachType(val id: String): Serializable {
    @SerializedName("coach") COACH("coach"),
    @SerializedName("therapist") THERAPIST("therapist"),
    @SerializedName("care-navigator") CARE_NAVIGATOR("care-navigator"),
    @SerializedName("cn-therapist") CN_THERAPIST("cn-therapist"),
    @SerializedName("pharmacist") PHARMACIST("pharmacist"),
    @SerializedName("dietitian") DIETITIAN("dietitian"),
    @SerializedName("physical-therapist") PHYSICAL_THERAPIST("physical-therapist"),
    @SerializedName("prescriber") PRESCRIBER("prescriber"),
    @SerializedName("endocrinologist") ENDOCRINOLOGIST("endocrinologist"),
    @SerializedName("centene-concierge") CENTENE_CONCIERGE("centene-concierge"),
    @SerializedName("other") OTHER("other");

    companion object {
        // Unknown values fall back to OTHER
        fun fromValue(value: String): CoachType {
            // The comparison is exact and case-sensitive, so "Coach" finds no match and yields
            // OTHER.
            val retval = CoachType.values().find { it.id == value }

            if (retval == null) {
                // The error message is built only when logging is not OFF. An unmatched value
                // returns OTHER either way.
                if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                    VLog.error(
                        logTag(),
                        runCatching { "Undefined Enum for CoachType $value" }.getOrElse { it.message }
                    )
                }
                return OTHER
            }

            return retval
        }
    }
}
