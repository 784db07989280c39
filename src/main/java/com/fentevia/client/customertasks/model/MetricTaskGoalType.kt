/*
 * Lists the metric goal types with the ids used in serialized data, and parses ids into them with
 * INVALID as the fallback.
 */
package com.fentevia.client.customertasks.model

import com.fentevia.client.extensions.fromEnumId

enum class MetricTaskGoalType(val id: kotlin.String) : com.fentevia.client.model.type.StringEnumType {
    INVALID("local:invalid"),
    ABOVE("above"),
    BELOW("below"),
    REPETITION_ONLY("repetitions_only"),
    ;

    override val ID: kotlin.String
        get() = id

    companion object {
        private const val REPETITION_ONLY_V2: kotlin.String = "repetitionsOnly"

        @JvmStatic
        fun fromID(id: kotlin.String?): com.fentevia.client.customertasks.model.MetricTaskGoalType =
            when (id) {
                // Accepts the alternate camel-case spelling as REPETITION_ONLY before the general
                // id lookup.
                REPETITION_ONLY_V2 -> com.fentevia.client.customertasks.model.MetricTaskGoalType.REPETITION_ONLY
                else -> com.fentevia.client.extensions.fromEnumId(values(), id, com.fentevia.client.customertasks.model.MetricTaskGoalType.INVALID)
            }
    }
}
