/*
 * Maps attachment kinds to and from their string ids.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class AttachmentType(val id: String) : StringEnumType {
    /**
     * INVALID and NOT_PRESENT are the only ids with a "local:" prefix.
     */
    INVALID("local:invalid"),
    NOT_PRESENT("local:not_present"),
    METRIC_POINTS("metricpoints"),
    FOOD_LOG("foodlogupdate"),
    IMAGE("image"),
    VIDEO("video"),
    CONTENT("content"),
    INSIGHTS_REPORT("insightsreport"),
    AUDIO("audio"),
    FILE("file")
    ;

    override val ID: String
        get() = id

    companion object {
        /**
         * Accepts a null id, and INVALID is the fallback argument passed to fromEnumId.
         */
        @JvmStatic
        fun fromID(id: String?): AttachmentType = fromEnumId(values(), id, INVALID)
    }
}
