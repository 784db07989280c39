/*
 * Holds one PHQ/GAD question with its key, order, text and choices, and can be built directly or
 * from the query's Question type. Both constructors pass through the init checks, so an invalid
 * question never exists as an object.
 */
package com.fentevia.client.questionnaire.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class PhqGadQuestion(val choices: List<PhqGadQuestionChoice>,
                     val key: String,
                     val order: Int,
                     val text: String) : Serializable {

    /**
     * Converts each choice through PhqGadQuestionChoice's own constructor before delegating.
     */
    constructor(question: GetPhqGadQuestionsQuery.Question) : this(
            choices = question.choices().map { PhqGadQuestionChoice(it) },
            key = question.key(),
            order = question.order(),
            text = question.text())

    /**
     * Rejects a question with no choices or with blank text, so "" or "   " both throw.
     */
    init {
        if (choices.isEmpty()) throw IllegalArgumentException(
                LOG_TAG +
                        " choices can not be empty"
        )
        if (text.isBlank()) throw IllegalArgumentException(
                LOG_TAG + " text can not be blank"
        )
    }

    companion object {
        /**
         * The class's fully qualified name prefixes each error message.
         */
        private val LOG_TAG = PhqGadQuestion::class.java.name
    }

}
