package com.fentevia.client.global.experiment.model

/**
 * A split forced on or off on this device. Overrides are one per split: two are equal when their
 * keys are, so a new status for a key replaces the stored one.
 */
data class SplitOverride(
    val key: String,
    val status: Boolean,
    val name: String = key,
) {
    override fun equals(other: Any?): Boolean = other is SplitOverride && other.key == key

    override fun hashCode(): Int = key.hashCode()
}
