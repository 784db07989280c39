/*
 * Pairs a list of Program values with two boolean flags.
 */
package com.fentevia.client.habit.model

data class Programs(
    val programs: List<Program>,
    val goStraightToDetailsPage: Boolean,
    val additionalChoicesAllowed: Boolean,
)
