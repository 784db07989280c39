/*
 * Pairs a food name with a numeric quantity and measure string.
 */
package com.fentevia.client.nutrition.model

data class LoggedFoodUpdate(
    val foodName: String,
    val quantity: Double,
    val measure: String
)
