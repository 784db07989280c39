/*
 * Maps team type ids to constants, where the care variants use hyphenated ids and fromID hands
 * INVALID to fromEnumId as the fallback.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class TeamType(val id: String) : StringEnumType {
    INVALID("local:invalid"),
    GROUP("group"),
    CARE_TEAM("care-team"),
    CARE_GROUP("care-group"),
    CARE_GROUP_SOLO("care-group-solo");

    override val ID: String
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): TeamType = fromEnumId(values(), id, INVALID)
    }
}
