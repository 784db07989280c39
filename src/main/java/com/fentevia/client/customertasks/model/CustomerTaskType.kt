/*
 * Enumerates the customer task kinds by their JSON type strings. It resolves a string to a
 * constant through the shared fromEnumId helper, using INVALID as the fallback.
 */
package com.fentevia.client.customertasks.model

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class CustomerTaskType constructor(val id: String):StringEnumType {
    INVALID("local:invalid"),
    METRIC("metric"),
    BOOLEAN("boolean"),
    BOOK_CONSULTATION("book_consultation"),
    GOAL_CREATE("create_goal"),
    PROGRAM_UNIT_INSTANCE("program_unit_instance"),
    ADD_TO_CALENDAR("add_to_calendar"),
    CONNECT_DEVICE("connect_device");

    override val ID: String
        get() = id

    companion object {

        @JvmStatic
        fun fromID(id: String?): CustomerTaskType {
            // Any type string not listed here, including null, resolves to INVALID. Callers
            // therefore get a constant rather than null.
            return fromEnumId(values(), id, INVALID)
        }
    }


}
