/*
 * Lists the kinds of program unit, keyed by string id, with an id lookup that falls back to
 * INVALID.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class ProgramUnitType(val id: String) : StringEnumType {

    INVALID("local:invalid"),

    LESSON("lesson"),

    TOOL("tool");

    /**
     * Property alias for convenience.
     */
    override val ID: String
        get() = id

    companion object {

        @JvmStatic
        fun fromID(id: String?): ProgramUnitType =
                fromEnumId(values(), id, INVALID)
    }

    /**
     * Only TOOL counts; LESSON and INVALID return false.
     */
    fun isTool(): Boolean = this == TOOL
}
