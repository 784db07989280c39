/*
 * Lists the kinds of data form a metric can take, each tied to a string id, with checks that group
 * the choice and numeric forms and a lookup that turns an id back into a constant.
 */
package com.fentevia.client.metrics.model

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class MetricDataForm(val id: String) : StringEnumType {

    INVALID("local:invalid"),
    TEXT("text"),
    NUMBER("number"),
    CHOICE("choice"),
    LINEAR_CHOICE("linear-choice"),
    STANDALONE_MODEL("standalone-model");

    fun isChoice(): Boolean = this == CHOICE || this == LINEAR_CHOICE

    fun isNumeric() = this == NUMBER

    override val ID
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): MetricDataForm {
            // Searches every constant by id and passes INVALID along as well; the non-null return
            // type means even a null id gives back a constant.
            return MetricDataForm.values().fromEnumId(id, INVALID)
        }
    }
}
