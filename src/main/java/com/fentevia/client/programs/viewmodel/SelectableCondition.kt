/*
 * Pairs a condition key with a selection flag and maps each known key to a display string
 * resource. Equality compares both fields, so the same key in a different selection state counts
 * as a different value.
 */
package com.fentevia.client.programs.viewmodel

import androidx.annotation.StringRes
import com.fentevia.healthcoach.R

class SelectableCondition(val condition: String, val isSelected: Boolean) {
    /**
     * Keys match exactly and are case-sensitive. For example, "copd" maps to R.string.copd, while
     * "COPD" or any unknown key yields null.
     */
    @StringRes fun formattedString(): Int? = when (condition) {
        "prediabetes" -> R.string.prediabetes
        "high-blood-pressure" -> R.string.high_blood_pressure
        "sleep-problems" -> R.string.sleep_problems
        "peripheral-artery/vascular-disease" -> R.string.peripheral_artery_vascular_disease
        "arrhythmia" -> R.string.arrhythmia
        "diabetes" -> R.string.diabetes
        "copd" -> R.string.copd
        "anxiety" -> R.string.anxiety
        "smoking/nicotine-use" -> R.string.smoking_nicotine_use
        "sleep-apnea" -> R.string.sleep_apnea
        "asthma" -> R.string.asthma
        "depression" -> R.string.depression
        "back-pain" -> R.string.back_pain
        "high-cholesterol" -> R.string.high_cholesterol
        "other-medical" -> R.string.other_medical
        "chf" -> R.string.chf
        else -> null
    }

    /**
     * Combines the same two fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int = condition.hashCode() * 31 + isSelected.hashCode()

    override fun equals(other: Any?): Boolean =
        (other as? SelectableCondition)?.let { it.condition == condition && it.isSelected == isSelected } ?: false
}
