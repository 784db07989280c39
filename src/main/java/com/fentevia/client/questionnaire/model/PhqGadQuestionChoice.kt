/*
 * Serializable answer option with an order and a text, built directly or copied from a fetched
 * question Choice.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery
import java.io.Serializable

data class PhqGadQuestionChoice(
    val order: Int,
    val text: String
) : Serializable {
    companion object {
        private val LOG_TAG = PhqGadQuestionChoice::class.java.name
    }

    /**
     * Runs for both constructors, so a Choice whose text is empty or whitespace also throws
     * IllegalArgumentException.
     */
    init {
        if (text.isBlank()) {
            throw IllegalArgumentException("${LOG_TAG} text can not be blank")
        }
    }

    constructor(choice: GetPhqGadQuestionsQuery.Choice) : this(
        choice.order(),
        choice.text()
    )
}
