/*
 * Lists the kinds of program; each constant carries a fixed string id, exposed to StringEnumType
 * through ID.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.model.type.StringEnumType

enum class ProgramType(val id: String) : StringEnumType {

    BEHAVIOR("behavior-based"),
    CHRONOLOGICAL("time-based"),
    LEGACY("legacy"),
    GENERAL_COACHING("generic"),
    INVALID("invalid");


    override val ID: String
        get() = id
}
