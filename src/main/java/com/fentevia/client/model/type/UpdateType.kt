/*
 * Maps update requirement ids to constants for lookup through fromEnumId, with INVALID as the
 * fallback.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class UpdateType(private val id: String) : StringEnumType {
    INVALID("local:invalid"),
    /**
     * Being up to date is encoded as the id "none".
     */
    UP_TO_DATE("none"),
    SUGGESTED("suggested"),
    REQUIRED("required")
    ;

    override val ID: String
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): UpdateType = fromEnumId(values(), id, INVALID)
    }
}
