/*
 * Adds a repetition count and period to a customer task. Both are included in equality, hashing
 * and duplication, so subclasses that call super keep them.
 */
package com.fentevia.client.customertasks.model

import com.fentevia.client.extensions.foldHashCodes

open class FrequencyCustomerTask : com.fentevia.client.customertasks.model.CustomerTask {
    constructor() : super()

    constructor(repetition: kotlin.Int?, repetitionPeriod: com.fentevia.client.goals.model.PaceType?) : super() {
        this.repetition = repetition
        this.repetitionPeriod = repetitionPeriod
    }

    @com.google.gson.annotations.SerializedName("repetitions") var repetition: kotlin.Int? = null
        protected set

    @com.google.gson.annotations.SerializedName("repetitions_period") var repetitionPeriod: com.fentevia.client.goals.model.PaceType? = null
        protected set

    override var state: kotlin.String?
        get() = super.state
        set(state) {
            super.state = state
        }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Compares runtime classes, so a subclass instance never equals a plain
        // FrequencyCustomerTask even when the fields match.
        if (this.javaClass == other?.javaClass) {
            if (this === other) return true
            other as com.fentevia.client.customertasks.model.FrequencyCustomerTask
            if (!super.equals(other) || this.repetition != other.repetition ||
                this.repetitionPeriod != other.repetitionPeriod
            ) {
                return false
            }
            return true
        } else {
            return false
        }
    }

    val displayRepetitionPeriod: com.fentevia.client.goals.model.PaceType? get() {
        val repetitionPeriod = repetitionPeriod
        return when {
            // Five per weekly period stays weekly, while seven or more is shown as DAILY; a null
            // count counts as zero and keeps the stored period.
            repetitionPeriod?.isWeekly() == true && (repetition ?: 0) >= 7 -> com.fentevia.client.goals.model.PaceType.DAILY
            else -> this.repetitionPeriod
        }
    }

    override fun duplicate(): com.fentevia.client.customertasks.model.FrequencyCustomerTask =
        com.fentevia.client.customertasks.model.FrequencyCustomerTask(repetition, repetitionPeriod).also { copyBaseTo(it) }

    /**
     * Hashes the same fields that equals compares, on top of the base hash.
     */
    override fun hashCode(): kotlin.Int = super.hashCode().foldHashCodes(this.repetition, this.repetitionPeriod)
}
