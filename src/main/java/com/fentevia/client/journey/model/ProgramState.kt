/*
 * Lists the lifecycle states of a program, each tied to its string id.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.model.type.StringEnumType

enum class ProgramState(val id: String) : StringEnumType {
    INITIALIZED("initialized"),
    IN_PROGRESS("in_progress"),
    COMPLETE("complete");

    override val ID: String
        get() = id
}
