/*
 * Pairs a value of any type with its label and a selected flag, which defaults to false.
 */
package com.fentevia.client.view.view_holder_models

data class RadioGroupButtonWrapper<T>(
    val any: T,
    val textDescription: String,
    val isSelected: Boolean = false
)
