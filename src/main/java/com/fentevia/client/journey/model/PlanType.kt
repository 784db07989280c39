/*
 * Enumerates plan kinds by their string ids and resolves ids back to types.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class PlanType(val id: String) : StringEnumType {
    /**
     * Default used by fromID and by Plan when no known type is given.
     */
    INVALID("local:invalid"),
    COACHING("coaching"),
    THERAPY("therapy"),
    PRESCRIBING("prescribing");

    override val ID: String
        get() = id

    companion object {
        /**
         * Delegates to fromEnumId, passing INVALID as the fallback value.
         */
        @JvmStatic
        fun fromID(id: String?): PlanType {
            return PlanType.values().fromEnumId(id, INVALID) as PlanType
        }
    }
}
