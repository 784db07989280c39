package com.fentevia.client.registration.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.model.type.GenderType

/**
 * Physical info collected during registration.
 */
@StabilityInferred(parameters = 0)
data class PhysicalInfo(
    val genderType: GenderType,
    val height: Length,
    val weight: Weight
)
