/*
 * Parses a team's sync or async modality from its string id, with INVALID as the fallback passed
 * to fromEnumId.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class TeamModality(val id: String) : StringEnumType {
    INVALID("local:invalid"),
    SYNC("sync"),
    ASYNC("async")
    ;

    override val ID: String
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): TeamModality = fromEnumId(values(), id, INVALID)
    }
}
