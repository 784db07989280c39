/*
 * Maps single-letter gender codes to constants and back.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class GenderType(val id: String) : StringEnumType {
    UNSPECIFIED("U"),
    FEMALE("F"),
    MALE("M"),
    OTHER("O")
    ;

    override val ID: String
        get() = id

    companion object {
        /**
         * The fallback passed to fromEnumId here is UNSPECIFIED, not an invalid marker.
         */
        @JvmStatic
        fun fromID(id: String?): GenderType = fromEnumId(values(), id, UNSPECIFIED)
    }
}
