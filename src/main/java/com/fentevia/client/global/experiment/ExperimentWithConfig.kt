/*
 * Declares an enum type whose constants each carry a raw string value.
 */
package com.fentevia.client.global.experiment

enum class ExperimentWithConfig(val rawValue: String)
