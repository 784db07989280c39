/*
 * Maps coaching-style id strings to enum constants, with INVALID as the fallback passed to
 * fromEnumId for ids that match no constant.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class CoachingStyle(val id: String) : StringEnumType {
    /**
     * The local: prefix keeps this id apart from the ids of the real styles.
     */
    INVALID("local:invalid"),
    CHEERLEADER("Cheerleader"),
    DRILL_SERGEANT("Drill Sergeant"),
    CHALLENGER("Challenger"),
    ANALYZER("Analyzer"),
    INNOVATOR("Innovator"),
    LISTENER("Listener");

    override val ID: String
        get() = id

    companion object {

        @JvmStatic
        fun fromID(id: String?) = fromEnumId(values(), id, INVALID)
    }
}
