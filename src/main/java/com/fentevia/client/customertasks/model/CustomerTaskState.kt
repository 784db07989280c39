/*
 * Maps the server's task-state strings to enum constants. Lookup falls back to INVALID when the
 * string is null or unmatched.
 */
package com.fentevia.client.customertasks.model

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class CustomerTaskState constructor(val id: String):StringEnumType {
    INCOMPLETE("incomplete"),
    INVALID("local:invalid"),
    COMPLETE("complete"),
    UNKNOWN("");

    override val ID: String
        get() = id

    companion object {

        @JvmStatic
        fun fromID(id: String?): CustomerTaskState {
            // The INVALID fallback applies to null or unmatched ids.
            return fromEnumId(values(), id, INVALID)
        }
    }


}
