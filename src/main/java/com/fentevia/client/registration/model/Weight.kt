package com.fentevia.client.registration.model

/**
 * Bounds are in pounds, so kilogram values need converting before comparison.
 */
const val MIN_WEIGHT_POUNDS = 50
const val MAX_WEIGHT_POUNDS = 1000
