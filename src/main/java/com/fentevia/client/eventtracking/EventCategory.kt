/*
 * Lists the categories a tracked event can carry. Each one exposes its string id as ID through
 * StringEnumType.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.model.type.StringEnumType

enum class EventCategory (val id: String): StringEnumType {
    ACTION("ACTION"),
    INTERACTION("INTERACTION"),
    NAVIGATION("NAVIGATION"),
    ERROR("ERROR");

    override val ID: String get() {
        return id
    }
}
