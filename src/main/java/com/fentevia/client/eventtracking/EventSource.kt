/*
 * Defines where an event comes from as a string-backed enum, and USER is the only value.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.model.type.StringEnumType

enum class EventSource (val id: String): StringEnumType {
    USER("USER");

    override val ID: String get() {
        return id
    }
}
