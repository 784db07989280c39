/*
 * Holds one OCR reading: a sealed value that is either a glucose level or a systolic/diastolic
 * pair, plus a bitmap file name and creation time.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import java.io.Serializable
import org.joda.time.DateTime

data class VitalSnapOcrResult(
    val value: Values,
    val bitmapFileName: String = VITAL_SNAP_RESULT_FILE_NAME,
    val dateCreated: DateTime,
) {
    /**
     * The reading types are Serializable, but the outer result class does not implement
     * Serializable.
     */
    sealed class Values: Serializable {
        data class BloodGlucose(val bloodSugarLevel: Int) : Values()
        data class BloodPressure(
            val systolicValue: Systolic,
            val diastolicValue: Diastolic
        ) : Values() {
            data class Systolic(val value: Int) : Serializable
            data class Diastolic(val value: Int) : Serializable
        }
    }

    companion object {
        const val VITAL_SNAP_RESULT_FILE_NAME = "vitalSnapResult"
    }
}
