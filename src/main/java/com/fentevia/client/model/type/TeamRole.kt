/*
 * Maps team member role ids such as "coach" or "customer" to constants, and fromID passes INVALID
 * to fromEnumId as the fallback for the lookup.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class TeamRole(val id: String) : StringEnumType {
    INVALID("local:invalid"),
    AUDITOR("auditor"),
    CAREGIVER("caregiver"),
    COACH("coach"),
    CUSTOMER("customer"),
    MODERATOR("moderator")
    ;

    override val ID: String
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): TeamRole = fromEnumId(values(), id, INVALID)
    }
}
