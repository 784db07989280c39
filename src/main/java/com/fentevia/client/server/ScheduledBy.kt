/*
 * Lists who scheduled something, and each value exposes its string id through ID. fromID looks up
 * an id through fromEnumId, passing INVALID as the default.
 */
package com.fentevia.client.server

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class ScheduledBy(val id: String): StringEnumType {
    INVALID("local:invalid"),
    COACH("coach"),
    CUSTOMER("customer"),
    HEALTH_GUIDE("health-guide"),
    COLD_CALL("cold-call"),
    SPECIALIST("specialist");

    override val ID: String
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): ScheduledBy =
            fromEnumId(values(), id, INVALID)
    }
}
